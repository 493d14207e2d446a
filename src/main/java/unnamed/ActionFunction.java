package unnamed;

/** A one-argument function (a Kotlin lambda seen from Java). */
public interface ActionFunction<P, R> {
    R invoke(P p);
}

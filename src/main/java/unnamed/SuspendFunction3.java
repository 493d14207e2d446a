package unnamed;

/** A three-argument function (Kotlin's Function3 seen from Java). */
public interface SuspendFunction3<P1, P2, P3, R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}

package unnamed;

/** A four-argument function (Kotlin's Function4 seen from Java). */
public interface SelectFunction4<P1, P2, P3, P4, R> {
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4);
}

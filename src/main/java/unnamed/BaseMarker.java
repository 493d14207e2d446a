package unnamed;

/** Super-interface of AnnotatedMarker; no members are called on it. */
public interface BaseMarker {
}

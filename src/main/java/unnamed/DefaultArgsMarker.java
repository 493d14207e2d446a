package unnamed;

/** Marks the synthetic default-arguments constructor (always passed as null). */
public final class DefaultArgsMarker {
    private DefaultArgsMarker() {
    }
}

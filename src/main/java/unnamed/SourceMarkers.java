package unnamed;

/** Shared marker values of the data sources. */
public final class SourceMarkers {
    public static final Object NEXT_VALUE = new Object();

    private SourceMarkers() {
    }
}

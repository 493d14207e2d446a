package unnamed;

/** Switches of a JSON serialization; each feature is one bit of a features mask. */
public enum SerializerFeature {
    WriteNullNumberAsZero, BrowserCompatible;

    public static boolean isEnabled(int features, int writerFeatures, SerializerFeature feature) {
        int mask = 1 << feature.ordinal();
        return ((features | writerFeatures) & mask) != 0;
    }
}

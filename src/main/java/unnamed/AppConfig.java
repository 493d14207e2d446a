package unnamed;

/** Settings of the JSON reading. */
public final class AppConfig {
    public static final boolean ALLOW_STRING_ARRAY = false;
    public static final String DEFAULT_NAME = "value";

    private AppConfig() {
    }
}

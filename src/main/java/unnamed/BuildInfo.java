/*
 * Holds compile-time build constants for a release build with DEBUG off; as static final
 * primitives and strings, they are inlined into any code that reads them.
 */
package unnamed;

public final class BuildInfo {
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final String APPLICATION_ID = "com.google.android.exoplayer2.source.smoothstreaming";
    public static final String VERSION_NAME = "";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = -1;
}

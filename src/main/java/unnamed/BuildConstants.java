/*
 * Holds fixed build settings as compile-time constants, which the compiler copies into any code
 * that reads them.
 */
package unnamed;

public final class BuildConstants {
  public static final boolean debug = false;
  public static final int errorCode = -1;
  public static final String libraryPackageName = "com.google.android.exoplayer2.ui";
  public static final String buildType = "release";
  public static final String versionName = "";
  public static final String flavor = "";
}

package unnamed;

/** Logging facade. */
public interface Logger {

  /** Debug level log. */
  void debug(String message);

  /** Info level log. */
  void info(String message);

  /** Warning. */
  void warn(String message, Throwable t);

  /** Failure. */
  void fail(String message, Throwable t);

  /** Severe error. */
  void error(String message, Throwable t);

  /** Info line to Logcat. */
  static void log(String message) {
    android.util.Log.i("Logger", message);
  }
}

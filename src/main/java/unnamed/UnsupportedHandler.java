/*
 * Reports the feature as unavailable, and fail sends an error to any non-null callback.
 */
package unnamed;

public class UnsupportedHandler implements FeatureSupport {
  @Override
  public void fail(LoadCallback callback) {
    if (callback == null)
      return;
    callback.onError(new UnsupportedException("Unsupported"));
  }

  @Override
  public boolean isSupported() {
    return false;
  }
}

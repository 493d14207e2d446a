package unnamed;

/** Whether a feature works here, and how a use of it fails when it doesn't. */
public interface FeatureSupport {
    boolean isSupported();

    void fail(LoadCallback callback);
}

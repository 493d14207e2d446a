package unnamed;

public interface LoadCallback {

    /**
     * Called with the result on success.
     */
    void onSuccess(String filePath);

    /**
     * Called with the cause on failure.
     */
    void onError(Exception error);
}

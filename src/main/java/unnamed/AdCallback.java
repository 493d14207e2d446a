package unnamed;

/** What AdManager tells the screen that asked for an ad: shown, and closed (or not loaded). */
public interface AdCallback {
    void onShow();

    void onClose();
}

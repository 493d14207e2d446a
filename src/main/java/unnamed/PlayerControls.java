package unnamed;

import android.view.View;

/** The video player's control type (back button, touch gestures). */
public interface PlayerControls {
    View getBackButton();

    void setIsTouchWiget(boolean isTouchWiget);
}

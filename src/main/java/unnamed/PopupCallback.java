/*
 * A listener contract for the lifecycle of a BasePopupView: creation, showing, dragging, keyboard
 * height changes, back presses, hiding, dismissal and destruction. onBackPressed is the only
 * method that returns a value.
 */
package unnamed;

import com.lxj.xpopup.core.BasePopupView;

public interface PopupCallback {
    void onCreated(BasePopupView popupView);
    void onShow(BasePopupView popupView);
    void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft);
    boolean onBackPressed(BasePopupView popupView);
    void onDismiss(BasePopupView popupView);
    void onHide(BasePopupView popupView);
    void onKeyboardChange(BasePopupView popupView, int height);
    void onDestroy(BasePopupView popupView);
    void onShowStart(BasePopupView popupView);
}

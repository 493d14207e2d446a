// Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView (not served): only a parameter type of PopupCallback.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    public BasePopupView(Context context) {
        super(context);
    }
}

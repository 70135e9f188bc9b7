// Stand-in for XPopup (com.lxj.xpopup): the options a popup is shown with (set by XPopup.Builder).
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public SimpleCallback xPopupCallback;
    public boolean hasShadowBg = true;
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean enableDrag = true;
    public int maxWidth;
    public boolean hasNavigationBar = true;
    public boolean hasStatusBar = true;
    public boolean isDestroyOnDismiss;
    public boolean isViewMode;
    public boolean isCenterHorizontal;
    public int offsetX;
    public int offsetY;
    public PopupAnimation popupAnimation;
    public View atView;
    public PopupPosition popupPosition;
    public int animationDuration = 300;
}

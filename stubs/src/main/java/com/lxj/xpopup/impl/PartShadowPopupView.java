// Stand-in for XPopup (com.lxj.xpopup): full-width popup attached under (or over) popupInfo.atView;
// it and its dim background cover only the part of the screen on that side of the anchor, so the
// anchor stays usable.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    private boolean above() {
        return popupInfo.popupPosition == PopupPosition.Top;
    }

    @Override
    protected FrameLayout.LayoutParams createContentParams() {
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                above() ? Gravity.BOTTOM : Gravity.TOP);
    }

    @Override
    protected void placeInHost(ViewGroup host, FrameLayout.LayoutParams params) {
        View anchor = popupInfo.atView;
        if (anchor == null) {
            return;
        }
        int[] hostPos = new int[2];
        int[] anchorPos = new int[2];
        host.getLocationInWindow(hostPos);
        anchor.getLocationInWindow(anchorPos);
        int anchorTop = anchorPos[1] - hostPos[1];
        if (above()) {
            params.height = Math.max(0, anchorTop);
        } else {
            params.topMargin = Math.max(0, anchorTop + anchor.getHeight());
        }
    }
}

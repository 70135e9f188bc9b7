// Stand-in for XPopup (com.lxj.xpopup): popup life callback; every method does nothing by default.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Only three hooks exist here; XPopup's SimpleCallback also has others, such as onCreated, onShow
 * and onBackPressed.
 */
public class SimpleCallback {

    public void beforeShow(BasePopupView popupView) {
    }

    public void beforeDismiss(BasePopupView popupView) {
    }

    public void onDismiss(BasePopupView popupView) {
    }
}

// Stand-in for XPopup (com.lxj.xpopup): base of the show animations run on the popup content.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class PopupAnimator {
    public View targetView;
    public int animationDuration;
    public PopupAnimation popupAnimation;

    public PopupAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        this.targetView = target;
        this.animationDuration = animationDuration;
        this.popupAnimation = popupAnimation;
    }

    /** Puts the target in its start state. */
    public abstract void initAnimator();

    /** Animates the target into its shown state. */
    public abstract void animateShow();

    /** Puts the target back in its shown state at once (used before it leaves). */
    public void animateDismiss() {
        // Unlike XPopup, no exit animation plays: this only cancels a running show animation and
        // leaves the view as it is.
        targetView.animate().cancel();
    }
}

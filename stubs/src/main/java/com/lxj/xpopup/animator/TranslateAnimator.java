// Stand-in for XPopup (com.lxj.xpopup): slide-in show animation from the top or bottom edge.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class TranslateAnimator extends PopupAnimator {

    public TranslateAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    @Override
    public void initAnimator() {
        // The height may still be 0 before layout; the screen height is a safe distance.
        float distance = targetView.getResources().getDisplayMetrics().heightPixels / 2f;
        // Any value but TranslateFromTop slides the content up from below; the library also slides
        // it in from the left or right.
        targetView.setTranslationY(popupAnimation == PopupAnimation.TranslateFromTop ? -distance : distance);
    }

    @Override
    public void animateShow() {
        targetView.animate().translationY(0f).setDuration(animationDuration).start();
    }
}

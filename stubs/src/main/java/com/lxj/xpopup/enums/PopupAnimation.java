// Stand-in for XPopup (com.lxj.xpopup): popup show animations.
package com.lxj.xpopup.enums;

/**
 * Only three values exist here; XPopup's enum has many more, such as TranslateFromLeft and
 * NoAnimation.
 */
public enum PopupAnimation {
    ScaleAlphaFromCenter,
    TranslateFromTop,
    TranslateFromBottom
}

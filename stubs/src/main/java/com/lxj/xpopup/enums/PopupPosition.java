// Stand-in for XPopup (com.lxj.xpopup): where an attached popup sits relative to its anchor.
package com.lxj.xpopup.enums;

/**
 * Only Top and Bottom exist here; XPopup also has Left and Right.
 */
public enum PopupPosition {
    Top,
    Bottom
}

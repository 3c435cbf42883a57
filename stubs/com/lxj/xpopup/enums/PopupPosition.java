package com.lxj.xpopup.enums;

/**
 * Stand-in for XPopup 2.x (not served): where an attached popup goes relative to its anchor.
 */
public enum PopupPosition {
    Top
}

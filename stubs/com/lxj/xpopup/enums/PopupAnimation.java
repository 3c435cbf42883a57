package com.lxj.xpopup.enums;

/**
 * Stand-in for XPopup 2.x (not served): the popup animations callers ask for.
 */
public enum PopupAnimation {
    ScaleAlphaFromCenter
}

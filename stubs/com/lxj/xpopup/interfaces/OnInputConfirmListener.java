package com.lxj.xpopup.interfaces;

/**
 * Stand-in for XPopup 2.x (not served): called with the typed text when an input confirm popup
 * is confirmed.
 */
public interface OnInputConfirmListener {
    void onConfirm(String text);
}

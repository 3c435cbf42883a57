package com.lxj.xpopup.interfaces;

/**
 * Stand-in for XPopup 2.x (not served): called when the cancel button of a confirm popup is
 * tapped.
 */
public interface OnCancelListener {
    void onCancel();
}

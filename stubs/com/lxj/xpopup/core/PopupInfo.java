package com.lxj.xpopup.core;

/**
 * Part of the XPopup stand-in: the options a Builder gives a popup.
 */
public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss;
    public boolean isViewMode;
}

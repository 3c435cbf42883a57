package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Part of the XPopup stand-in: the options a Builder gives a popup.
 */
public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public boolean hasStatusBarShadow;
    public boolean isDestroyOnDismiss;
    public boolean isViewMode;
    /** Built-in confirm popups dismiss themselves after a button tap. */
    public boolean autoDismiss = true;
    public boolean autoFocusEditText = true;
    public boolean autoOpenSoftInput;
    public boolean moveUpToKeyboard = true;
    public boolean enableDrag = true;
    public boolean isRequestFocus = true;
    public boolean isCenterHorizontal;
    public View atView;
    public PopupPosition popupPosition;
    public PopupAnimation popupAnimation;
    public int maxWidth;
    public int maxHeight;
    public int popupWidth;
    public int popupHeight;
    public int offsetX;
    public int offsetY;
    public XPopupCallback xPopupCallback;
}

package com.lxj.xpopup.core;

import android.content.Context;


/**
 * Part of the XPopup stand-in: a popup whose content sits in the middle of the screen, at most
 * 85% of the window's width unless the popup says otherwise.
 */
public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        if (popupInfo.maxWidth > 0) return popupInfo.maxWidth;
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.85f);
    }
}

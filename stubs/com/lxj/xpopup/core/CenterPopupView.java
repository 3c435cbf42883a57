package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Part of the XPopup stand-in: a popup whose content sits in the middle of the screen.
 */
public abstract class CenterPopupView extends BasePopupView {

    public View popupImplView;

    public CenterPopupView(Context context) {
        super(context);
        popupImplView = createImplView();
        addView(popupImplView, centered());
    }

    protected View createImplView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }
}

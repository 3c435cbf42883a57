package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * Part of the XPopup stand-in: a loading popup that shows its title.
 */
public class LoadingPopupView extends CenterPopupView {

    public LoadingPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return 0;
    }

    @Override
    protected View createImplView() {
        TextView title = new TextView(getContext());
        title.setBackgroundColor(Color.DKGRAY);
        title.setTextColor(Color.WHITE);
        title.setPadding(48, 32, 48, 32);
        return title;
    }

    public LoadingPopupView setTitle(CharSequence title) {
        ((TextView) popupImplView).setText(title);
        return this;
    }
}

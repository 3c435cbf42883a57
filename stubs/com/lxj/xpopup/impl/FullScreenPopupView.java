package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;


import com.lxj.xpopup.core.BasePopupView;

/**
 * Part of the XPopup stand-in: a popup whose content fills the whole window.
 */
public class FullScreenPopupView extends BasePopupView {

    public FullScreenPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams createContentLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void applyShadowBg(boolean show) {
        setBackgroundColor(Color.TRANSPARENT);
    }
}

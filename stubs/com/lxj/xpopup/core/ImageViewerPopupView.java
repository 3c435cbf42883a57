package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.View;


import com.lxj.xpopup.photoview.PhotoView;

/**
 * Part of the XPopup stand-in: a full-screen black image viewer holding a PhotoView; a tap on the
 * picture closes it.
 */
public class ImageViewerPopupView extends BasePopupView {

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams createContentLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected View createImplView() {
        PhotoView photoView = new PhotoView(getContext());
        photoView.setBackgroundColor(Color.BLACK);
        photoView.setOnClickListener(v -> dismiss());
        return photoView;
    }

    @Override
    protected void applyShadowBg(boolean show) {
        setBackgroundColor(Color.BLACK);
    }
}

package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;


import com.lxj.xpopup.core.AttachPopupView;

/**
 * Part of the XPopup stand-in: a drop-down that spans the window's width right below its anchor
 * (above it when there is more room there or popupPosition is Top), with the shadow only over the
 * part of the screen beyond the anchor, so the anchor stays visible.
 */
public class PartShadowPopupView extends AttachPopupView {
    private View shadowView;

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams createContentLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }

    @Override
    protected void applyShadowBg(boolean show) {
        setBackgroundColor(Color.TRANSPARENT);
        if (shadowView == null) {
            shadowView = new View(getContext());
            addView(shadowView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        shadowView.setBackgroundColor(show ? shadowColor() : Color.TRANSPARENT);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Rect anchor = getAnchorRect();
        if (anchor == null) return;
        View content = getPopupContentView();
        int h = content.getMeasuredHeight();
        int width = getWidth();
        int edge = isShowUp ? anchor.top - popupInfo.offsetY : anchor.bottom + popupInfo.offsetY;
        int y = isShowUp ? edge - h : edge;
        content.layout(0, y, width, y + h);
        if (shadowView != null) {
            if (isShowUp) shadowView.layout(0, 0, width, Math.max(0, edge));
            else shadowView.layout(0, Math.max(0, edge), width, getHeight());
        }
    }
}

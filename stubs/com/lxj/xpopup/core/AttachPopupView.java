package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;


import com.lxj.xpopup.enums.PopupPosition;

/**
 * Part of the XPopup stand-in: a popup placed next to its anchor (XPopup.Builder.atView). It goes
 * below the anchor, or above it when popupPosition is Top or when there is more room above; it
 * lines up with the anchor's left edge (right edge when the anchor is in the right half), or is
 * centred on it with isCenterHorizontal. offsetX shifts it sideways; offsetY is the gap between
 * the anchor and the popup. Without an anchor it sits in the middle.
 */
public abstract class AttachPopupView extends BasePopupView {

    /** Whether the content was put above the anchor at the last measure. */
    protected boolean isShowUp;

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams createContentLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    /** The anchor's bounds in this popup's coordinates, or null without an anchor. */
    protected Rect getAnchorRect() {
        View anchor = popupInfo.atView;
        if (anchor == null) return null;
        int[] at = new int[2];
        int[] self = new int[2];
        anchor.getLocationOnScreen(at);
        getLocationOnScreen(self);
        int left = at[0] - self[0];
        int top = at[1] - self[1];
        return new Rect(left, top, left + anchor.getWidth(), top + anchor.getHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setContentHeightLimit(0);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Rect anchor = getAnchorRect();
        if (anchor == null) return;
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int below = height - anchor.bottom - popupInfo.offsetY;
        int above = anchor.top - popupInfo.offsetY;
        int contentHeight = getPopupContentView().getMeasuredHeight();
        isShowUp = popupInfo.popupPosition == PopupPosition.Top
                || (contentHeight > below && above > below);
        int room = Math.max(1, isShowUp ? above : below);
        if (contentHeight > room) {
            setContentHeightLimit(room);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Rect anchor = getAnchorRect();
        if (anchor == null) {
            placeInMiddle();
            return;
        }
        View content = getPopupContentView();
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int x;
        if (popupInfo.isCenterHorizontal) {
            x = anchor.centerX() - w / 2;
        } else if (anchor.centerX() > getWidth() / 2) {
            x = anchor.right - w;
        } else {
            x = anchor.left;
        }
        x = clamp(x + popupInfo.offsetX, getWidth() - w);
        int y = isShowUp ? anchor.top - h - popupInfo.offsetY : anchor.bottom + popupInfo.offsetY;
        y = clamp(y, getHeight() - h);
        content.layout(x, y, x + w, y + h);
    }

    private void placeInMiddle() {
        View content = getPopupContentView();
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int x = (getWidth() - w) / 2;
        int y = (getHeight() - h) / 2;
        content.layout(x, y, x + w, y + h);
    }

    static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, Math.max(0, max)));
    }
}

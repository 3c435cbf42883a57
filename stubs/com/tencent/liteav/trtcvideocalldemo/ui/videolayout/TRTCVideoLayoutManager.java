package com.tencent.liteav.trtcvideocalldemo.ui.videolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the TRTC calling demo's video tile container (demo source, never published), usable
 * from XML: hands out one TRTCVideoLayout per user (at most 9). Alone, a tile fills the view; with
 * one other user, that user fills it and the own tile floats small at the top right; with more, the
 * tiles form a grid.
 */
public class TRTCVideoLayoutManager extends FrameLayout {
    public static final int MAX_USER = 9;
    private final List<String> userIds = new ArrayList<>();
    private final List<TRTCVideoLayout> layouts = new ArrayList<>();
    private String selfUserId;

    public TRTCVideoLayoutManager(Context context) {
        super(context);
    }

    public TRTCVideoLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMySelfUserId(String userId) {
        selfUserId = userId;
    }

    /** Gives the user's tile, creating it; null for a null id or when all 9 tiles are taken. */
    public TRTCVideoLayout allocCloudVideoView(String userId) {
        if (userId == null) return null;
        TRTCVideoLayout found = findCloudViewView(userId);
        if (found != null) return found;
        if (layouts.size() >= MAX_USER) return null;
        TRTCVideoLayout layout = new TRTCVideoLayout(getContext());
        userIds.add(userId);
        layouts.add(layout);
        addView(layout);
        floatSelfOnTop();
        return layout;
    }

    public TRTCVideoLayout findCloudViewView(String userId) {
        int i = userId == null ? -1 : userIds.indexOf(userId);
        return i < 0 ? null : layouts.get(i);
    }

    public void recyclerCloudViewView(String userId) {
        int i = userId == null ? -1 : userIds.indexOf(userId);
        if (i < 0) return;
        userIds.remove(i);
        removeView(layouts.remove(i));
        floatSelfOnTop();
    }

    private void floatSelfOnTop() {
        TRTCVideoLayout self = findCloudViewView(selfUserId);
        if (self != null && layouts.size() == 2) self.bringToFront();
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(w, h);
        for (int i = 0; i < layouts.size(); i++) {
            int[] r = tileRect(i, w, h);
            layouts.get(i).measure(MeasureSpec.makeMeasureSpec(r[2] - r[0], MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(r[3] - r[1], MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int w = right - left, h = bottom - top;
        for (int i = 0; i < layouts.size(); i++) {
            int[] r = tileRect(i, w, h);
            layouts.get(i).layout(r[0], r[1], r[2], r[3]);
        }
    }

    /** left, top, right, bottom of tile i. */
    private int[] tileRect(int i, int w, int h) {
        int n = layouts.size();
        if (n == 1) return new int[]{0, 0, w, h};
        if (n == 2) {
            int selfIndex = userIds.indexOf(selfUserId);
            if (selfIndex < 0) selfIndex = 1;
            if (i != selfIndex) return new int[]{0, 0, w, h};
            int sw = w / 3, sh = h / 4, m = w / 30;
            return new int[]{w - sw - m, m, w - m, m + sh};
        }
        int cols = n <= 4 ? 2 : 3, rows = (n + cols - 1) / cols;
        int cw = w / cols, ch = h / rows, c = i % cols, r = i / cols;
        return new int[]{c * cw, r * ch, (c + 1) * cw, (r + 1) * ch};
    }
}

/*
 * A text view styled in code as a badge: a very large corner radius rounds the background, side
 * padding widens it for longer text, and setBadgeSize fixes the smallest square. setUnReadCount
 * turns a count into text, which the view centres on one line.
 */
package com.bridavo.doctor.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A red unread badge: white count text on a red round background. Counts above 99 show "99+".
 * Callers show and hide it themselves.
 */
public class DotView extends AppCompatTextView {

    public static final int MAX_COUNT = 99;

    public DotView(@NonNull Context context) {
        this(context, null);
    }

    public DotView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DotView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#FF2A3C"));
        // A radius far larger than the view is held to half its height, so a square badge is a
        // circle and a wider "99+" becomes a pill.
        background.setCornerRadius(1000f);
        setBackground(background);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setMaxLines(1);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        setPadding(pad, 0, pad, 0);
        setBadgeSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
    }

    public void setUnReadCount(int count) {
        // Negative counts show "0"; e.g. 5 shows "5", 99 shows "99", 100 shows "99+".
        setText(count > MAX_COUNT ? MAX_COUNT + "+" : String.valueOf(Math.max(count, 0)));
    }

    /**
     * Sets the badge's smallest width and height, in the given TypedValue unit (2 = sp).
     */
    public void setBadgeSize(int unit, float size) {
        int px = Math.round(TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics()));
        // Both the text view's own limits and the base view's minimums are set, so neither can
        // leave the badge smaller than px.
        setMinWidth(px);
        setMinHeight(px);
        setMinimumWidth(px);
        setMinimumHeight(px);
    }

    /**
     * Same as setBadgeSize under a second name.
     */
    public void applyStyle(int unit, float size) {
        setBadgeSize(unit, size);
    }
}

/*
 * Centres text and side drawables as one block: onDraw measures them, aligns the text to the
 * drawable's side, then shifts the canvas toward the middle before the normal drawing runs. With
 * no left or right drawable it draws as a plain TextView.
 */
package com.bridavo.doctor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose left or right drawable is drawn next to the text, with the two centred
 * together in the view instead of the drawable sitting at the edge.
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(@NonNull Context context) {
        this(context, null);
    }

    public DrawableCenterTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawableCenterTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable left = drawables[0];
        Drawable right = drawables[2];
        if (left != null || right != null) {
            float textWidth = getPaint().measureText(getText().toString());
            int drawableWidth = 0;
            if (left != null) {
                drawableWidth += left.getIntrinsicWidth() + getCompoundDrawablePadding();
            }
            if (right != null) {
                drawableWidth += right.getIntrinsicWidth() + getCompoundDrawablePadding();
            }
            float contentWidth = textWidth + drawableWidth;
            float available = getWidth() - getPaddingLeft() - getPaddingRight();
            // Half of the free space, never negative; e.g. available 300px, text 100px and a 24px
            // icon with 8px padding: (300 − 132) / 2 = 84px shift.
            float offset = Math.max(0f, (available - contentWidth) / 2f);
            // START keeps the block against the left drawable and END against the right one; when
            // both exist the left one decides.
            setGravity(Gravity.CENTER_VERTICAL | (left != null ? Gravity.START : Gravity.END));
            canvas.save();
            // Moving right by offset from the start edge, or left from the end edge, lands the
            // block in the middle.
            canvas.translate(left != null ? offset : -offset, 0);
            super.onDraw(canvas);
            canvas.restore();
            return;
        }
        super.onDraw(canvas);
    }
}

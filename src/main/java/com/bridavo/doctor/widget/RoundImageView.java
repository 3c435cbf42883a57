/*
 * Clips the view's own drawing to an oval inscribed in its full bounds, so a square view shows a
 * circle. One Path object is reused, and it is reset and rebuilt from the current width and height
 * on every sized draw, so it follows a resize.
 */
package com.bridavo.doctor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView drawn clipped to a circle (an oval when it is not square), for head pictures.
 */
public class RoundImageView extends AppCompatImageView {

    private final Path clipPath = new Path();

    public RoundImageView(@NonNull Context context) {
        this(context, null);
    }

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // Before layout the size is zero, and an oval of zero size would clip everything away, so
        // the view draws unclipped instead.
        if (w <= 0 || h <= 0) {
            super.onDraw(canvas);
            return;
        }
        clipPath.reset();
        clipPath.addOval(0, 0, w, h, Path.Direction.CW);
        // save and restore keep the clip to this view's drawing, so it does not stay on the canvas
        // for whatever is drawn after.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}

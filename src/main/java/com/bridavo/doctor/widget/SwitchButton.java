/*
 * Keeps two pieces of state: checked, the logical value, and thumbFraction, the thumb's drawn
 * position from 0 to 1. Every setter and toggle goes through applyChecked. It sets checked at
 * once, moves thumbFraction to match either with a 200 ms ValueAnimator or straight away, and then
 * calls the listener if the value changed and notify is true. onDraw takes the track colour from
 * checked immediately while the thumb slides. The one-argument setChecked from Checkable notifies
 * but never animates, while a tap or toggle() both animate and notify.
 */
package com.bridavo.doctor.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An on/off switch: a rounded track with a round thumb. A tap toggles it and tells the listener;
 * the two-argument setters and toggles tell the listener only when notify is true.
 */
public class SwitchButton extends View implements Checkable {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private static final int COLOR_ON = Color.parseColor("#4CD964");
    private static final int COLOR_OFF = Color.parseColor("#DDDDDD");

    public boolean checked;
    public OnCheckedChangeListener onCheckedChangeListener;
    // 0 = thumb at the left (off), 1 = thumb at the right (on).
    private float thumbFraction;
    private ValueAnimator animator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();

    public SwitchButton(@NonNull Context context) {
        this(context, null);
    }

    public SwitchButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setOnClickListener(v -> toggle(true, true));
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        setChecked(checked, true);
    }

    public void setChecked(boolean checked, boolean notify) {
        applyChecked(checked, false, notify);
    }

    public void setCheckedState(boolean checked, boolean notify) {
        setChecked(checked, notify);
    }

    @Override
    public void toggle() {
        toggle(true, true);
    }

    public void toggle(boolean animate, boolean notify) {
        applyChecked(!checked, animate, notify);
    }

    public void toggleState(boolean animate, boolean notify) {
        toggle(animate, notify);
    }

    private void applyChecked(boolean newChecked, boolean animate, boolean notify) {
        // A running animation is cancelled first so its update listener stops writing
        // thumbFraction. The new animation then starts from wherever the thumb was, for example
        // 0.4 when reversed mid-slide.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        boolean changed = newChecked != checked;
        checked = newChecked;
        float target = newChecked ? 1f : 0f;
        // When the value did not change there is nothing to animate, so the thumb snaps to target
        // and the view is redrawn.
        if (animate && changed) {
            animator = ValueAnimator.ofFloat(thumbFraction, target);
            animator.setDuration(200L);
            animator.addUpdateListener(a -> {
                thumbFraction = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            thumbFraction = target;
            invalidate();
        }
        // The listener runs after checked is set, so isChecked() inside it already returns the new
        // value, even though the thumb may still be moving.
        if (changed && notify && onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, newChecked);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The wanted size is 50 by 30 dp plus padding.
        int w = resolveSize((int) (50 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize((int) (30 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float height = bottom - top;
        if (right <= left || height <= 0) {
            return;
        }
        float radius = height / 2f;
        track.set(left, top, right, bottom);
        paint.setColor(checked ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(track, radius, radius, paint);

        // The inset is 8% of the height, for example 2.4 px on 30 px, which leaves a ring of track
        // colour around the thumb.
        float inset = height * 0.08f;
        float thumbRadius = radius - inset;
        // The thumb's centre moves from one radius in from the left to one radius in from the
        // right. On a 50 by 30 track the radius is 15, so the centre runs from x 15 to x 35, and
        // at fraction 0.5 it sits at 25.
        float startX = left + radius;
        float endX = right - radius;
        float cx = startX + (endX - startX) * thumbFraction;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, top + radius, thumbRadius, paint);
    }
}

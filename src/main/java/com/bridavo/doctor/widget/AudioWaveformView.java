/*
 * Draws 30 rounded, vertically centred bars whose heights pulse with a caller-supplied amplitude.
 * Heights are kept in barHeights as fractions of the view height. An infinitely repeating
 * ValueAnimator serves only as a tick source: its listener recomputes the heights through
 * randomizeBars at most once per frameInterval, then invalidates so onDraw paints them.
 * setAmplitude only stores the level, which takes effect at the next tick. stopAnimating, which
 * also runs on detach, cancels the animator and flattens the bars.
 */
package com.bridavo.doctor.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavo.doctor.R;

import kotlin.ranges.RangesKt;

public final class AudioWaveformView extends View {

    private static final int BAR_COUNT = 30;
    public final Paint barPaint;
    /**
     * Fractions of the view height in the range 0.1 to 1.3. Values above 1.0 draw bars taller than
     * the view.
     */
    public final float[] barHeights;
    /**
     * Minimum milliseconds between height updates, about ten updates per second.
     */
    public final long frameInterval;
    public long lastUpdateTime;
    public int amplitude;
    public ValueAnimator animator;
    public boolean isAnimating;

    public AudioWaveformView(@NonNull Context context) {
        this(context, null);
    }

    public AudioWaveformView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioWaveformView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setColor(context.getColor(R.color.color333333));
        barPaint.setStyle(Paint.Style.FILL);
        barHeights = new float[BAR_COUNT];
        for (int i = 0; i < BAR_COUNT; i++) {
            barHeights[i] = 0.1f;
        }
        resetBars();
        frameInterval = 100L;
    }

    public void setAmplitude(int amplitude) {
        // Multiplies the raw level by four and clamps it to 0..100. For example, 20 becomes 80, 30
        // becomes 100 and negative input becomes 0.
        this.amplitude = RangesKt.coerceIn(amplitude * 4, 0, 100);
    }

    public void setBarColor(int color) {
        barPaint.setColor(color);
        invalidate();
    }

    public long getFrameInterval() {
        return frameInterval;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void resetBars() {
        for (int i = 0; i < BAR_COUNT; i++) {
            barHeights[i] = 0.1f;
        }
        invalidate();
    }

    public void startAnimating() {
        // This guard keeps repeated calls from starting a second animator.
        if (isAnimating) return;
        isAnimating = true;
        animator = ValueAnimator.ofFloat(0f, 1f);
        // The 800 ms duration does not set the update rate; the frameInterval check in the
        // listener does.
        animator.setDuration(800L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            if (!isAnimating) return;
            long now = SystemClock.elapsedRealtime();
            // lastUpdateTime starts at 0, so the first tick updates at once.
            if (now - lastUpdateTime >= frameInterval) {
                randomizeBars();
                invalidate();
                lastUpdateTime = now;
            }
        });
        animator.start();
    }

    public void stopAnimating() {
        isAnimating = false;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // 恢复到初始高度
        resetBars();
    }

    public void randomizeBars() {
        float amplitudeScale = amplitude / 100f; // 0.0 ~ 1.0

        for (int i = 0; i < BAR_COUNT; i++) {
            // position is 0 at the middle bar (index 15) and grows to 1 at index 0. The last bar,
            // index 29, reaches only 14/15.
            float position = Math.abs(i - BAR_COUNT / 2) / (float) (BAR_COUNT / 2);
            // 越靠近中间的条越高
            float middleBoost = 1.0f - position * 0.2f;

            // Worked values: amplitude 50 gives a scale of 0.5, so the middle bar gets
            // 1.2*0.5*1.0+0.1 = 0.7 and bar 0 gets 1.2*0.5*0.8+0.1 = 0.58, before the random
            // factor of 0.6 to 1.0.
            float baseHeight = (1.3f - 0.1f) * amplitudeScale * middleBoost + 0.1f;

            // 轻微加点随机性（峰值不爆表）
            if (amplitudeScale > 0.1f) {
                // Randomness applies only above a scale of 0.1, meaning a stored amplitude over 10
                // (raw input 3 or more). Quieter levels give steady bars.
                float randomFactor = (float) (Math.random() * 0.4f + 0.6f);
                baseHeight *= randomFactor;
            }

            barHeights[i] = RangesKt.coerceIn(baseHeight, 0.1f, 1.3f);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimating();
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();

        // Skips drawing until layout has given the view a size.
        if (width <= 0 || height <= 0) return;

        // Each bar gets a slot of width/30. The bar fills 60% of the slot and the rest is split
        // between its two sides. For width 300: slot 10, bar 6, gap 4, so bar i spans 2+10i to
        // 8+10i.
        float barWidth = width / BAR_COUNT * 0.6f;
        float spacing = (width / BAR_COUNT - barWidth);
        float centerY = height / 2f;

        for (int i = 0; i < BAR_COUNT; i++) {
            float left = spacing / 2 + i * (width / BAR_COUNT);
            float barHeight = barHeights[i] * height;
            float top = centerY - barHeight / 2f;
            float bottom = centerY + barHeight / 2f;
            // A corner radius of half the bar width rounds the bar ends into semicircles.
            canvas.drawRoundRect(
                    left,
                    top,
                    left + barWidth,
                    bottom,
                    barWidth / 2,
                    barWidth / 2,
                    barPaint
            );
        }
    }

}

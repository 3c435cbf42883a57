/*
 * Animates with a Runnable that reposts itself on the view's message queue. start() posts tick
 * once, and each tick increments frame, redraws, and reposts itself after 120 ms while running is
 * true. stop() clears the flag and removes any pending tick. onDetachedFromWindow calls stop so
 * the loop ends with the view. onDraw works out each bar's height from frame and the bar index, so
 * no state is kept per bar.
 */
package com.bridavo.doctor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.bridavo.doctor.R;

/**
 * A row of bars that move while a voice note records or plays: setup() draws them still, start()
 * sets them moving and stop() holds them still again.
 */
public final class VoiceWaveView extends View {

    private static final int BAR_COUNT = 12;
    private static final long FRAME_MS = 120;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;
    private int frame;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            frame++;
            invalidate();
            if (running) postDelayed(this, FRAME_MS);
        }
    };

    public VoiceWaveView(Context context) {
        this(context, null);
    }

    public VoiceWaveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The minimum width gives 6 dp per bar, which onDraw splits into a 3 dp bar and 3 dp of
        // gap.
        setMinimumWidth((int) (BAR_COUNT * 6 * getResources().getDisplayMetrics().density));
        setMinimumHeight((int) (20 * getResources().getDisplayMetrics().density));
    }

    /** Draws the bars still, in the app's main colour. */
    public void setup() {
        paint.setColor(ColorUtils.getColor(R.color.mainColor));
        frame = 0;
        invalidate();
    }

    public void start() {
        // Without this guard a second start() would post another tick, and two loops would run at
        // double speed.
        if (running) return;
        running = true;
        post(tick);
    }

    public void stop() {
        running = false;
        removeCallbacks(tick);
        invalidate();
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The width is split into 24 slots. Each bar is one slot wide and centred in a pair of
        // slots, with half a slot of gap on each side.
        float w = getWidth() / (float) (BAR_COUNT * 2);
        float h = getHeight();
        for (int i = 0; i < BAR_COUNT; i++) {
            // Moving bars cycle through ten heights from 25% to 92.5% of the view. For example,
            // bar 1 at frame 2 gives (7 + 6) % 10 = 3, so its height is 0.25 + 0.75 × 0.3 = 0.475.
            // When stopped, every bar is 30% high.
            float level = running ? 0.25f + 0.75f * (((i * 7 + frame * 3) % 10) / 10f) : 0.3f;
            float bar = h * level;
            float left = w * (2 * i) + w / 2;
            canvas.drawRect(left, (h - bar) / 2, left + w, (h + bar) / 2, paint);
        }
    }
}

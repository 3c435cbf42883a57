/*
 * Derives a scroll state from touches and scroll changes: dispatchTouchEvent tracks whether a
 * finger is down, onScrollChanged picks dragging or settling from that flag, and a delayed
 * idleCheck, pushed back by each scroll change and by finger release, sets idle. setScrollState
 * calls the listener only when the state actually changes.
 */
package com.bridavo.doctor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that reports its scroll state to one listener: SCROLL_STATE_DRAGGING while a
 * finger moves it, SCROLL_STATE_SETTLING while it flings on, SCROLL_STATE_IDLE once it has not
 * moved for IDLE_DELAY ms with no finger down. The values match RecyclerView's.
 */
public class NestedScrollViewWithListener extends NestedScrollView {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;
    private static final long IDLE_DELAY = 100L;

    public interface OnScrollListener {
        void onScrollStateChanged(NestedScrollView view, int state);
    }

    public OnScrollListener onScrollListener;
    public int scrollState = SCROLL_STATE_IDLE;
    /**
     * Set in dispatchTouchEvent before the event reaches the scroll view, so onScrollChanged
     * during the same move already sees it.
     */
    public boolean touching;

    /**
     * Runs IDLE_DELAY ms after the last scroll change or finger lift; if a finger went down again
     * meanwhile it leaves the state alone, and the next lift schedules another check.
     */
    private final Runnable idleCheck = () -> {
        if (!touching) {
            setScrollState(SCROLL_STATE_IDLE);
        }
    };

    public NestedScrollViewWithListener(@NonNull Context context) {
        this(context, null);
    }

    public NestedScrollViewWithListener(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollViewWithListener(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    public int getScrollState() {
        return scrollState;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            // A lift with no further movement still needs this check to reach idle, since no
            // onScrollChanged follows it.
            scheduleIdleCheck();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // e.g. a fling: dragging while the finger moves, settling from the first scroll step after
        // the lift, idle 100 ms after the last step.
        setScrollState(touching ? SCROLL_STATE_DRAGGING : SCROLL_STATE_SETTLING);
        scheduleIdleCheck();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending check so it cannot run after the view leaves the window.
        removeCallbacks(idleCheck);
        super.onDetachedFromWindow();
    }

    private void scheduleIdleCheck() {
        removeCallbacks(idleCheck);
        postDelayed(idleCheck, IDLE_DELAY);
    }

    private void setScrollState(int state) {
        if (state == scrollState) {
            return;
        }
        scrollState = state;
        if (onScrollListener != null) {
            onScrollListener.onScrollStateChanged(this, state);
        }
    }
}

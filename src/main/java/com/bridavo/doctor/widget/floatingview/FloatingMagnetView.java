/*
 * A draggable FrameLayout that follows the finger, bounded by the status bar and the parent's
 * bottom, then slides to 13 px from the nearer left or right edge over 400 ms. A down event
 * records start positions and time, refreshes bounds from the parent and cancels any running
 * slide. Move events reposition the view, and up picks a side, starts the slide and reports a
 * click if under 150 ms passed since down. On a configuration change it saves Y when entering
 * landscape, then after the parent posts recomputes bounds and slides back to the side recorded at
 * the last release.
 */
package com.bridavo.doctor.widget.floatingview;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.util.DensityUtils;
import com.blankj.utilcode.util.ScreenUtils;

import listener.MagnetViewListener;

public class FloatingMagnetView extends FrameLayout {

    /**
     * Holds the app screen height, read once when the view is constructed.
     */
    public final int screenWidth = ScreenUtils.getAppScreenHeight();
    // 上一次触发down事件的时间（down -> up < 150ms，那么视为点击事件）
    public long lastTouchTime;
    // 事件监听器
    public MagnetViewListener listener;

    public FloatingMagnetView(@NonNull Context context) {
        this(context, null);
    }

    public FloatingMagnetView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingMagnetView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    // 初始化一些配置
    public final void init() {
        moveAnimator = new MoveAnimator();
        statusBarHeight = DensityUtils.getStatusBarHeight(getContext());
        setClickable(true);
    }

    public void setMagnetViewListener(MagnetViewListener magnetViewListener) {
        this.listener = magnetViewListener;
    }

    public void notifyClick() {
        if (listener != null) {
            listener.onClick(this);
        }
    }


    public boolean onLeftSide = true;

    public boolean checkOnLeftSide() {
        // Compares against the midpoint of the allowed x range: with maxX 1000, an x of 400 is
        // left side and an x of 600 is right.
        onLeftSide = getX() < maxX / 2;
        return onLeftSide;
    }

    // 移动时的最大值
    public int maxX;
    public int maxY;

    // 动画类
    public MoveAnimator moveAnimator;
    // 拖动时 y 的最小值
    public int statusBarHeight;
    // 按下时的 x,y 与 手指按下时的 x,y
    public float startX, startY;
    public float touchDownRawX, touchDownRawY;

    // 切换到横屏时保存的 y 坐标
    public float savedY = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                recordTouchDown(event);
                // Bounds are refreshed on every press because the parent's size may have changed
                // since the last drag; maxX is the largest x that keeps the whole view inside.
                updateBounds();
                // 停止当前的动画
                cancelOf(moveAnimator);
                break;
            case MotionEvent.ACTION_UP:
                // Dropping any Y saved for landscape makes the release slide keep the finger's Y
                // instead of jumping back.
                clearSavedY();
                snapToNearestEdge();
                // 判定是否点击
                if (isClick()) {
                    notifyClick();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                handleDrag(event);
                break;
        }
        return true;
    }

    public final void recordTouchDown(MotionEvent event) {
        startX = getX();
        startY = getY();
        touchDownRawX = event.getRawX();
        touchDownRawY = event.getRawY();
        lastTouchTime = System.currentTimeMillis();
    }

    public final void handleDrag(MotionEvent event) {
        setX(startX + event.getRawX() - touchDownRawX);
        float newY = startY + event.getRawY() - touchDownRawY;
        // Y is clamped between statusBarHeight and maxY minus the view height; x is not clamped
        // during the drag.
        newY = (newY < statusBarHeight) ? statusBarHeight : newY;
        setY(newY > (maxY - getHeight()) ? (maxY - getHeight()) : newY);
    }

    public final void clearSavedY() {
        savedY = 0;
    }

    /**
     * 判定 up 事件是否为一次点击
     */
    public boolean isClick() {
        // Only elapsed time is checked, not distance moved, so a quick short flick also counts as
        // a click.
        return (System.currentTimeMillis() - lastTouchTime) < 150;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Bounds come from the parent, so a detached view does nothing.
        if (getParent() == null) return;

        // 首先，我们要去 计算 出目前横竖屏状态
        final boolean useCurrentY = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        saveY(useCurrentY);

        ((ViewGroup) getParent()).post(new Runnable() {
            @Override
            public void run() {
                updateBounds();
                // Uses the side stored at the last release rather than recomputing it from the
                // current x.
                animateToEdge(isOnLeftSide(FloatingMagnetView.this), useCurrentY);
            }
        });
    }

    /**
     * 更新边界值
     */
    public void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight();
        }
    }

    /**
     * 手指抬起后的 吸边动画
     */
    public void snapToNearestEdge() {
        boolean onLeft = checkOnLeftSide();
        animateToEdge(onLeft, false);
    }

    public void animateToEdge(boolean onLeft, boolean useCurrentY) {
        // The margin is 13 raw pixels, not dp; with maxX 1000 the right-edge target is x 987.
        int margin = 13;
        float endX = onLeft ? margin : maxX - margin;
        float endY = getY();
        if (!useCurrentY && savedY != 0) {
            endY = savedY;
            clearSavedY();
        }
        // The target Y is clamped to 0 through maxY minus the view height, so a saved Y from a
        // taller layout stays on screen.
        moveAnimator.startMove(endX, Math.min(Math.max(0, endY), maxY - getHeight()));
    }

    /**
     * 一个简单的动画类
     */
    public class MoveAnimator implements Runnable {

        public Handler handler = new Handler(Looper.getMainLooper());
        public float destinationX;
        public float destinationY;
        public long startingTime;

        /**
         * Records the target and start time, then runs on the main looper until 400 ms have
         * passed.
         */
        public void startMove(float toX, float toY) {
            this.destinationX = toX;
            this.destinationY = toY;
            startingTime = System.currentTimeMillis();
            handler.post(this);
        }

        public final void cancel() {
            handler.removeCallbacks(this);
        }

        @Override
        public void run() {
            // Stops the animation loop once the view's root has no parent.
            if (getRootView() == null || getRootView().getParent() == null) return; // 父布局为空，则对应的 view 应该被移除掉了。

            // 持续 400毫秒
            float progress = Math.min(1, (System.currentTimeMillis() - startingTime) / 400f);
            // 持续时间内的移动量
            float deltaX = (destinationX - getX()) * progress;
            // Each frame moves a fraction of the remaining gap equal to elapsed/400. At 100 ms it
            // covers 25% of what is left, and from 400 ms progress is 1, so the view lands exactly
            // on the target and no repost happens.
            float deltaY = (destinationY - getY()) * progress;
            moveViewBy(FloatingMagnetView.this, deltaX, deltaY);
            if (progress < 1) {
                handler.post(this);
            }
        }

    }

    /**
     * Removing pending posts stops a running slide so it does not fight the finger during a new
     * drag.
     */
    public static void cancelOf(MoveAnimator animator) {
        animator.cancel();
    }


    /**
     * 为 true 时保存当前的 Y值
     */
    public final void saveY(boolean save) {
        if (save) {
            savedY = getY();
        }
    }

    public static void moveViewBy(FloatingMagnetView view, float x, float y) {
        view.moveBy(x, y);
    }

    /**
     * 内部调用，移动 坐标
     */
    public final void moveBy(float deltaX, float deltaY) {
        setX(getX() + deltaX);
        setY(getY() + deltaY);
    }

    public static boolean isOnLeftSide(FloatingMagnetView view) {
        return view.onLeftSide;
    }

}

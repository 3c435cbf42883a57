package com.lxj.xpopup.animator;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Stand-in for XPopup 2.x (not served): fades the content in while it grows from 85% to full
 * size around its centre (ScaleAlphaFromCenter), and the reverse on dismiss.
 */
public class ScaleAlphaAnimator extends PopupAnimator {
    private static final float START_SCALE = 0.85f;

    public ScaleAlphaAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    @Override
    public void initAnimator() {
        if (targetView == null) return;
        targetView.animate().cancel();
        targetView.setAlpha(0f);
        targetView.setScaleX(START_SCALE);
        targetView.setScaleY(START_SCALE);
    }

    @Override
    public void animateShow() {
        if (targetView == null) return;
        targetView.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(animationDuration)
                .setInterpolator(new DecelerateInterpolator()).start();
    }

    @Override
    public void animateDismiss() {
        if (targetView == null) return;
        targetView.animate().alpha(0f).scaleX(START_SCALE).scaleY(START_SCALE)
                .setDuration(animationDuration).setInterpolator(new DecelerateInterpolator()).start();
    }
}

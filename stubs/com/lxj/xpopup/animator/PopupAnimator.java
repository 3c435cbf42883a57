package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Stand-in for XPopup 2.x (not served): animates a popup's content in and out.
 */
public abstract class PopupAnimator {
    public View targetView;
    public int animationDuration;
    public PopupAnimation popupAnimation;

    public PopupAnimator() {
    }

    public PopupAnimator(View targetView, int animationDuration) {
        this(targetView, animationDuration, null);
    }

    public PopupAnimator(View targetView, int animationDuration, PopupAnimation popupAnimation) {
        this.targetView = targetView;
        this.animationDuration = animationDuration;
        this.popupAnimation = popupAnimation;
    }

    /** Puts the target in its hidden state before it is animated in. */
    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}

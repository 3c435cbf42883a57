/*
 * Ignores popupInfo.enableDrag: XPopup puts this content in a drag layout, while this stub only
 * slides it in and out with translationY.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.DecelerateInterpolator;


import com.lxj.xpopup.animator.PopupAnimator;

/**
 * Part of the XPopup stand-in: a popup whose content spans the bottom of the screen and slides
 * up from below (dragging it down to dismiss is not done).
 */
public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams createContentLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }

    @Override
    protected PopupAnimator createDefaultAnimator() {
        return new PopupAnimator(getPopupContentView(), getAnimationDuration()) {
            private float hiddenOffset() {
                int height = targetView.getHeight();
                return height > 0 ? height : getResources().getDisplayMetrics().heightPixels;
            }

            @Override
            public void initAnimator() {
                targetView.animate().cancel();
                targetView.setTranslationY(hiddenOffset());
            }

            @Override
            public void animateShow() {
                targetView.animate().translationY(0f).setDuration(animationDuration)
                        .setInterpolator(new DecelerateInterpolator()).start();
            }

            @Override
            public void animateDismiss() {
                targetView.animate().translationY(hiddenOffset()).setDuration(animationDuration)
                        .setInterpolator(new DecelerateInterpolator()).start();
            }
        };
    }
}

/*
 * A CountDownTimer that watches a Lifecycle and cancels itself once that owner is destroyed. The
 * constructor registers an observer that cancels on ON_DESTROY. Each tick and the finish also
 * cancel if the lifecycle is already DESTROYED. Subclasses overriding onTick or onFinish must call
 * super to keep the tick and finish checks.
 */
package app.util;

import android.os.CountDownTimer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public  class LifecycleCountDownTimer extends CountDownTimer {
    public  Lifecycle lifecycle;

    public LifecycleCountDownTimer(long  millisInFuture, long  countDownInterval, Lifecycle lifecycle) {
        super(millisInFuture, countDownInterval);
        this.lifecycle = lifecycle;
        // The observer is never removed, so it lives as long as the lifecycle.
        lifecycle.addObserver((LifecycleEventObserver) this::onLifecycleEvent);
    }

    private  void onLifecycleEvent( LifecycleOwner source,  Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // 生命周期销毁时终止倒计时
           cancel();
        }
    }


    @Override
    public void onFinish() {
        if (lifecycle != null && lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            cancel();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (lifecycle != null && lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            cancel();
        }
    }

}

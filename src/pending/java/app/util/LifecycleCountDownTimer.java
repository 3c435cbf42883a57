package app.util;

import android.os.CountDownTimer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.l_2;
import androidx.lifecycle.o_2;

/**
 * This countdown cancels itself once the given lifecycle is destroyed, so ticks stop after the
 * screen is gone.
 */
public  class LifecycleCountDownTimer extends CountDownTimer {
    public  Lifecycle lifecycle;

    public LifecycleCountDownTimer(long  millisInFuture, long  countDownInterval, Lifecycle lifecycle) {
        super(millisInFuture, countDownInterval);
        this.lifecycle = lifecycle;
        lifecycle.a((l_2) this::onLifecycleEvent);
    }

    private  void onLifecycleEvent( o_2 source,  Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // 生命周期销毁时终止倒计时
           cancel();
        }
    }


    @Override
    public void onFinish() {
        // The check runs again in each callback in case the timer is still running after the
        // destroy event.
        if (lifecycle != null && lifecycle.b() == Lifecycle.State.DESTROYED) {
            cancel();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (lifecycle != null && lifecycle.b() == Lifecycle.State.DESTROYED) {
            cancel();
        }
    }

}

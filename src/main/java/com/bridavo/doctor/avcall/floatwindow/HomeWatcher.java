/*
 * Turns the close-system-dialogs broadcast into Home and Recent-apps callbacks. The constructor
 * keeps the application context and prepares the filter and the receiver, but this class does not
 * register the receiver itself. Events arrive only after receiver is registered with filter.
 * onReceive reads the reason extra and calls onHomePressed for homekey or onRecentAppsPressed for
 * recentapps. Any other reason, or a null listener, is ignored.
 */
package com.bridavo.doctor.avcall.floatwindow;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class HomeWatcher {
    public Context context;
    public IntentFilter filter;
    public OnHomePressedListener listener;
    public HomeReceiver receiver;

    public HomeWatcher(Context context) {
        // Holding the application context rather than the caller's avoids keeping an Activity
        // alive through this object.
        this.context = context.getApplicationContext();
        //即获取action为Intent.ACTION_CLOSE_SYSTEM_DIALOGS的设置广播
        filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        receiver = new HomeReceiver();
    }

    /**
     * 设置回调
     *
     * @param listener OnHomePressedListener对象
     */
    public void setOnHomePressedListener(OnHomePressedListener listener) {
        this.listener = listener;
    }

    /**
     * 广播接受者
     */
    public class HomeReceiver extends BroadcastReceiver {
        private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
        private static final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";
        private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            //当重写action为系统请求action请求时 进入方法内
            if (action != null && action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                if (listener != null) {
                    //如果是按下home按键会请求出现一个系统home的Window弹框
                    //对这个弹框的广播进行拦截。此时reason==homekey 执行结束
                    if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason)) {
                        listener.onHomePressed();
                    } else if (SYSTEM_DIALOG_REASON_RECENT_APPS.equals(reason)) {
                        listener.onRecentAppsPressed();
                    }
                }
            }
        }
    }

    public interface OnHomePressedListener {
        void onHomePressed();

        void onRecentAppsPressed();
    }
}

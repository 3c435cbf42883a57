/*
 * Handles JPush broadcasts by logging all extras as text built by bundleToString, then branching
 * on the intent action. Registration, custom message, notification received and connection change
 * actions are only logged. When a notification is opened, its extra string is saved under the
 * preference key push_notice and openMainActivity is called. That call starts MainActivity only if
 * the activity is already in the activity stack; isAppInForeground feeds just a log line there.
 */
package com.bridavo.doctor.jpush;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bridavo.doctor.ui.main.MainActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 极光推送
 */
public class MyReceiver extends BroadcastReceiver {


    /**
     * 判断应用程序是否在前台运行
     *
     * @param context 应用程序上下文对象
     * @return false ： 后台运行, true : 前台运行
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Returns true only when some running process has foreground importance and a process name
        // equal to the package name. A null process list gives false.
        List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses();
        if (infos != null) {
            for (ActivityManager.RunningAppProcessInfo info : infos) {
                if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                        context.getPackageName().equals(info.processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    // 将所有的 intent extra 数据拼成字符串
    public static String bundleToString(Bundle bundle) {
        // A null bundle yields an empty string. Otherwise each entry becomes a line that starts
        // with a newline, so a non-empty result begins with a line break.
        if (bundle == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // The notification ID is read as an int and the connection flag as a boolean. Bundle
            // returns 0 or false for these reads if the stored value has another type.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or absent EXTRA adds nothing. A JSON object adds one line per field:
                // for example, {"a":"1","b":"2"} gives value: [a - 1] and value: [b - 2]. Text
                // that is not a JSON object is logged as an error and adds nothing, and the loop
                // goes on with the next key.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    LogUtils.d("MyReceiver", "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:").append(key).append(", value: [")
                                .append(myKey).append(" - ").append(json.optString(myKey)).append("]");
                    }
                } catch (JSONException e) {
                    LogUtils.e("MyReceiver", "Get message extra JSON error!");
                }

            } else {
                // Any other key is appended through its value's string form.
                sb.append("\nkey:").append(key).append(", value:").append(bundle.get(key));
            }
        }
        return sb.toString();
    }

    // MainActivity 在栈中时将其带到前台
    public final void openMainActivity(Context context) {
        if (context == null) {
            return;
        }
        LogUtils.d("是否是前台运行", isAppInForeground(context));
        // If MainActivity is not in the stack nothing is started, and the saved notice stays in
        // preferences. FLAG_ACTIVITY_NEW_TASK is needed because the receiver's context is not an
        // Activity.
        if (ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            LogUtils.d("MainActivity在栈中");
            Intent jumpIntent = new Intent(context, MainActivity.class);
            jumpIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(jumpIntent);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        try {
            Bundle bundle = intent.getExtras();
            // A broadcast without extras returns before anything is logged.
            if (bundle == null) {
                return;
            }
            LogUtils.d("MyReceiver", "onReceive extra:" + bundleToString(bundle));

            // Each action is compared with the constant as the receiver of equals, so a null
            // action reaches the final branch.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                LogUtils.d("MyReceiver", "接收Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                LogUtils.d("MyReceiver", "接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                LogUtils.d("MyReceiver", "receive message:" + bundle.getString("cn.jpush.android.MESSAGE")
                        + ",extra:" + bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                LogUtils.d("MyReceiver", "接收到推送下来的通知的ID: " + bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LogUtils.d("MyReceiver", "点击打开通知");
                bundle.getString("cn.jpush.android.MESSAGE");
                String extra = bundle.getString("cn.jpush.android.EXTRA");
                // The extra is saved before the activity is started.
                SPUtils.getInstance().put("push_notice", extra);
                openMainActivity(context);

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // This flag is read from the intent directly and defaults to false when absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                LogUtils.d("MyReceiver", intent.getAction() + " connected state change to " + connected);
            } else {
                LogUtils.d("MyReceiver", "Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            // Any exception, including one from the preference write or the activity start, is
            // printed and swallowed so the broadcast finishes normally.
            e.printStackTrace();
        }
    }
}

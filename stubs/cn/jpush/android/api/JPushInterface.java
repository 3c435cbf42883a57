package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import cn.jpush.android.service.JPushMessageReceiver;

/**
 * Stand-in for JPush's JPushInterface (JPush not served; the push cloud is not rebuilt). The
 * alias and badge are kept in memory; an alias result goes to the app's JPushMessageReceiver as
 * declared in the manifest. Notification calls go to the system's NotificationManager.
 */
public class JPushInterface {

    private static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    private static volatile String alias;
    private static volatile int badgeNumber;

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final JPushMessage result = new JPushMessage(newAlias, sequence, 0);
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent intent = new Intent(ACTION_RECEIVE_MESSAGE)
                    .setPackage(app.getPackageName()).addCategory(app.getPackageName());
            for (ResolveInfo info : app.getPackageManager().queryBroadcastReceivers(intent, 0)) {
                try {
                    Object receiver = Class.forName(info.activityInfo.name, true, app.getClassLoader())
                            .getDeclaredConstructor().newInstance();
                    if (receiver instanceof JPushMessageReceiver) {
                        ((JPushMessageReceiver) receiver).onAliasOperatorResult(app, result);
                    }
                } catch (ReflectiveOperationException ignored) {
                    // Not a receiver this stand-in can create.
                }
            }
        });
    }

    /** 1 when the app's notifications are enabled, 0 when not. */
    public static int isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0;
    }

    public static void goToAppNotificationSettings(Context context) {
        String pkg = context.getPackageName();
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, pkg).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", pkg, null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public static void clearNotificationById(Context context, int notificationId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) manager.cancel(notificationId);
    }

    /** Stock Android has no launcher badge API; the number is only kept. */
    public static void setBadgeNumber(Context context, int number) {
        badgeNumber = number;
    }
}

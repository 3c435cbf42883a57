package cn.jpush.android.api;

/** Stand-in for JPush's NotificationMessage (JPush not served): a pushed notification. */
public class NotificationMessage {
    public int notificationId;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationId=" + notificationId + ", notificationExtras=" + notificationExtras + "}";
    }
}

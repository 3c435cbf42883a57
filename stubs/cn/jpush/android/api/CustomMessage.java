package cn.jpush.android.api;

/** Stand-in for JPush's CustomMessage (JPush not served): a pushed custom (pass-through) message. */
public class CustomMessage {
    public String message;

    @Override
    public String toString() {
        return "CustomMessage{message=" + message + "}";
    }
}

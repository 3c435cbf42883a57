/*
 * Writes info-level messages through android.util.Log only while the static enabled flag is true.
 */
package app.util;

import android.util.Log;

/**
 * 调试日志，仅在开关打开时输出
 *
 */
public class DebugLog {

    public static boolean enabled = false;

    public static void log(String tag, String msg) {
        if (enabled) {
            Log.i(tag, msg);
        }
    }
}

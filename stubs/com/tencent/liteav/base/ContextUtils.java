package com.tencent.liteav.base;

import android.content.Context;

/**
 * Stand-in for the TRTC SDK's application-context holder (native SDK not loadable here): set by
 * TRTCCloud.sharedInstance, otherwise taken from the running application.
 */
public class ContextUtils {
    private static volatile Context sContext;

    public static void initApplicationContext(Context context) {
        if (context != null) sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getApplicationContext() {
        if (sContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Context) sContext = (Context) app;
            } catch (Exception ignored) {
                // no running application: callers handle null
            }
        }
        return sContext;
    }
}

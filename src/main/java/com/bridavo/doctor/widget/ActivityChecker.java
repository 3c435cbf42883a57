/*
 * Reports whether an Activity can still host UI: it must be non-null, not finishing and not yet
 * destroyed.
 */
package com.bridavo.doctor.widget;

import android.app.Activity;

public final class ActivityChecker {

    public final static ActivityChecker instance = new ActivityChecker();

    public static final boolean isActivityAlive(Activity activity) {
        return null != activity && !activity.isFinishing() && !activity.isDestroyed();
    }
}

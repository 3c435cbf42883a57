// Stand-in for the old Tencent IM UI kit (TUIKit 4.x, not served): click debouncing, handed on to the served
// utilcodex DebouncingUtils (one click a view per second).
package com.tencent.qcloud.tim.uikit.utils;

import android.view.View;

public class DebouncingUtils {
    public static boolean isValid(View view) {
        return com.blankj.utilcode.util.DebouncingUtils.isValid(view);
    }

    public static boolean isValid(View view, long duration) {
        return com.blankj.utilcode.util.DebouncingUtils.isValid(view, duration);
    }
}

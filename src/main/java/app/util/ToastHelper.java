/*
 * Shows a short toast centered on screen through ToastUtils.
 */
package app.util;

import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;

public class ToastHelper {
    public static void showToast(String tips) {
        if (tips.isEmpty()) {
            tips = "";
        }
        ToastUtils.make()
                .setGravity(Gravity.CENTER, 0, 0)
                .show(tips);
    }
}

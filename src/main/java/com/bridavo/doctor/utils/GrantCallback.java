/*
 * Adapts a permission request result to a Boolean callback, reporting true on grant and, on
 * denial, reporting false and then offering to open the app's settings page.
 */
package com.bridavo.doctor.utils;

import kotlin.jvm.functions.Function1;

import com.blankj.utilcode.util.PermissionUtils;
import com.bridavo.doctor.widget.ConfirmDialogs;

import kotlin.Unit;

public final class GrantCallback implements PermissionUtils.SimpleCallback {
    public final Function1<Boolean, Unit> callback;

    public GrantCallback(Function1<? super Boolean, Unit> callback) {
        // The cast narrows the wildcard type so invoke can be called with a Boolean, the only type
        // this class passes.
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public void onGranted() {
        callback.invoke(true);
    }

    @Override
    public void onDenied() {
        // The caller is told of the denial before the dialog appears, so it gets a result even if
        // the dialog is dismissed.
        callback.invoke(false);
        ConfirmDialogs.ConfirmDialogHelper.showConfirm$default(
                ConfirmDialogs.instance,
                null,
                "获取权限失败，请开启权限后重试！",
                null,
                null,
                () -> {
                    // Confirming the dialog opens the system settings page for this app.
                    PermissionUtils.launchAppDetailsSettings();
                },
                13,
                null
        );
    }

}

/*
 * Turns a permission request result into a three-way result: Granted on grant, and on denial a
 * dialog whose confirm action opens the app's settings page and reports LaunchSettings.
 */
package com.bridavo.doctor.utils;

import kotlin.jvm.functions.Function1;

import com.blankj.utilcode.util.PermissionUtils;
import com.bridavo.doctor.widget.ConfirmDialogs;

import kotlin.Unit;

public final class ResultCallback implements PermissionUtils.SimpleCallback {
    public final Function1<PermissionPreHandlerUtil.PermissionResult, Unit> callback;

    public ResultCallback(Function1<? super PermissionPreHandlerUtil.PermissionResult, Unit> callback) {
        // The cast narrows the wildcard type so invoke can be called with a PermissionResult.
        this.callback = (Function1<PermissionPreHandlerUtil.PermissionResult, Unit>) callback;
    }

    @Override
    public void onGranted() {
        callback.invoke(PermissionPreHandlerUtil.PermissionResult.Granted);
    }

    @Override
    public void onDenied() {
        // Unlike GrantCallback, a denial reports nothing at first; the callback runs only if the
        // user confirms this dialog.
        ConfirmDialogs.ConfirmDialogHelper.showConfirm$default(
                ConfirmDialogs.instance,
                null,
                "获取权限失败，请开启权限后重试！",
                null,
                null,
                () -> {
                    PermissionUtils.launchAppDetailsSettings();
                    // The result is reported right after the settings page is launched, before the
                    // user returns from it.
                    callback.invoke(PermissionPreHandlerUtil.PermissionResult.LaunchSettings);
                },
                13,
                null
        );
    }

}

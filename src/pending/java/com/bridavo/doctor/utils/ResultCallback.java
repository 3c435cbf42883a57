package com.bridavo.doctor.utils;

import bf.l_2;

import com.blankj.utilcode.util.PermissionUtils;
import com.bridavo.doctor.widget.ConfirmDialogs;

import oe.j_2;

public final class ResultCallback implements PermissionUtils.SimpleCallback {
    public final l_2<PermissionPreHandlerUtil.PermissionResult, j_2> callback;

    public ResultCallback(l_2<? super PermissionPreHandlerUtil.PermissionResult, j_2> callback) {
        this.callback = (l_2<PermissionPreHandlerUtil.PermissionResult, j_2>) callback;
    }

    @Override
    public void onGranted() {
        callback.invoke(PermissionPreHandlerUtil.PermissionResult.Granted);
    }

    @Override
    public void onDenied() {
        // No result is reported at denial. The caller hears back only through the settings action
        // below.
        ConfirmDialogs.Companion.showCancelDialog(
                ConfirmDialogs.Companion,
                null,
                "获取权限失败，请开启权限后重试！",
                null,
                null,
                () -> {
                    PermissionUtils.launchAppDetailsSettings();
                    // This is reported right after the settings page is launched, not after the
                    // user returns from it.
                    callback.invoke(PermissionPreHandlerUtil.PermissionResult.LaunchSettings);
                },
                13,
                null
        );
    }

}

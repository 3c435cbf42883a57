package com.bridavo.doctor.utils;

import bf.l_2;

import com.blankj.utilcode.util.PermissionUtils;
import com.bridavo.doctor.widget.ConfirmDialogs;

import oe.j_2;

public final class GrantCallback implements PermissionUtils.SimpleCallback {
    public final l_2<Boolean, j_2> callback;

    public GrantCallback(l_2<? super Boolean, j_2> callback) {
        // The unchecked cast only drops the wildcard, and this class invokes the callback with
        // Boolean values only.
        this.callback = (l_2<Boolean, j_2>) callback;
    }

    @Override
    public void onGranted() {
        callback.invoke(true);
    }

    @Override
    public void onDenied() {
        // false is reported before the settings dialog shows, so the caller does not wait on that
        // dialog.
        callback.invoke(false);
        ConfirmDialogs.Companion.showCancelDialog(
                ConfirmDialogs.Companion,
                null,
                "获取权限失败，请开启权限后重试！",
                null,
                null,
                () -> {
                    PermissionUtils.launchAppDetailsSettings();
                },
                13,
                null
        );
    }

}

/*
 * Checks permissions first and, only when some are missing, shows a hint dialog before the system
 * request. The dialog's confirm action starts the request with GrantCallback or ResultCallback,
 * which turn the system result into the caller's callback; its cancel action reports refusal
 * without any request. requestPermissions reports a Boolean; requestPermissionsForResult reports a
 * three-way result.
 */
package com.bridavo.doctor.utils;

import kotlin.jvm.functions.Function1;

import com.blankj.utilcode.util.PermissionUtils;
import com.bridavo.doctor.widget.ConfirmDialogs;

import java.util.Arrays;

import kotlin.Unit;

/**
 * 权限预处理工具类
 */
public final class PermissionPreHandlerUtil {
    public static final PermissionPreHandlerUtil INSTANCE = new PermissionPreHandlerUtil();

    private PermissionPreHandlerUtil() {
    }

    /**
     * 权限预处理，会先检查权限，如果未授权，才会弹窗申请权限
     *
     * @param permissions 申请的权限列表
     * @param hintMsg     在权限申请前，针对权限申请的提示语
     * @param onGranted   权限申请结果回调
     */
    public static final void requestPermissions(String[] permissions, String hintMsg, Function1<? super Boolean, Unit> onGranted) {
        // isGranted is true only when every listed permission is already held; then the callback
        // gets true at once and no dialog is shown.
        boolean granted = PermissionUtils.isGranted(Arrays.copyOf(permissions, permissions.length));
        if (granted) {
            onGranted.invoke(true);
        } else {
            // The hint dialog decides whether a system request happens: confirming starts it,
            // cancelling skips it.
            ConfirmDialogs.ConfirmDialogHelper.showDialog$default(
                    ConfirmDialogs.instance,
                    null,
                    hintMsg,
                    false,
                    null,
                    null,
                    () -> {
                        PermissionUtils.permission(Arrays.copyOf(permissions, permissions.length))
                                .callback(new GrantCallback(onGranted))
                                .request();
                    },
                    () -> {
                        // Declining the hint reports false without asking the system.
                        onGranted.invoke(false);
                    },
                    25,
                    null
            );
        }
    }

    /**
     * LaunchSettings means the user was denied and then chose to open the app's settings page.
     */
    public enum PermissionResult {
        Granted,
        Denied,
        LaunchSettings
    }

    /**
     * Follows the same check and dialog flow as requestPermissions, but a denial from the system
     * request produces no Denied; ResultCallback reports LaunchSettings only if the user opens
     * settings.
     */
    public static final void requestPermissionsForResult(
            String[] permissions,
            String hint,
            Function1<? super PermissionResult, Unit> onResult) {
        boolean granted = PermissionUtils.isGranted(Arrays.copyOf(permissions, permissions.length));
        if (granted) {
            onResult.invoke(PermissionResult.Granted);
        } else {
            ConfirmDialogs.ConfirmDialogHelper.showDialog$default(
                    ConfirmDialogs.instance,
                    null,
                    hint,
                    false,
                    null,
                    null,
                    () -> {
                        PermissionUtils.permission(Arrays.copyOf(permissions, permissions.length))
                                .callback(new ResultCallback(onResult))
                                .request();
                    },
                    () -> {
                        // Denied is produced here only, when the user declines the hint dialog.
                        onResult.invoke(PermissionResult.Denied);
                    },
                    25,
                    null
            );
        }
    }

}

/*
 * Reports the app's display name, package name and version name from its PackageInfo. That
 * PackageInfo is built by createPackageInfo from the application context and obtained through a
 * Stash. Each getter returns an empty string when no context or no package info is available.
 */
package com.tencent.liteav.base.system;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.tencent.liteav.base.ContextUtils;
import com.tencent.liteav.base.util.Stash;

/**
 * 应用程序信息
 */
class AppInfo {
    /**
     * 应用程序包信息
     */
    private static final Stash<PackageInfo> sPackageInfo = new Stash<>(AppInfo::createPackageInfo);

    public AppInfo() {}

    /**
     * Returns null when no application context exists; flags 0 ask for the basic package record
     * only.
     */
    private static PackageInfo createPackageInfo() throws Exception {
        Context context = ContextUtils.getApplicationContext();
        return context == null ? null
                : context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    /**
     * Checks the context itself as well, because the label is resolved through the PackageManager.
     */
    public static String getAppName() {
        Context context = ContextUtils.getApplicationContext();
        if (context == null) {
            return "";
        }
        PackageInfo packageInfo = sPackageInfo.get();
        if (packageInfo == null) {
            return "";
        }
        return context.getPackageManager().getApplicationLabel(packageInfo.applicationInfo).toString();
    }

    public static String getAppPackageName() {
        PackageInfo packageInfo = sPackageInfo.get();
        if (packageInfo == null) {
            return "";
        }
        return packageInfo.packageName;
    }

    public static String getAppVersion() {
        PackageInfo packageInfo = sPackageInfo.get();
        if (packageInfo == null) {
            return "";
        }
        return packageInfo.versionName;
    }
}

/*
 * Package-level queries. getChannel reads a channel name from the manifest metadata.
 * isPackageInstalled reports whether another app's package can be looked up through
 * PackageManager.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.bridavo.doctor.App;

import app.AppInitializer;

public final class PackageUtil {

    public static final PackageUtil instance = new PackageUtil();

    public static final String getChannel() {
        Context context = App.getAppContext();
        String channel = "xfd";
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = applicationInfo.metaData;
            // Missing metadata gives an empty string, and a missing key gives null. The initial
            // value survives only when this package's own info lookup throws.
            channel = metaData != null ? (String) metaData.get("JPUSH_CHANNEL") : "";
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return channel;
    }

    /**
     * Returns false only when both lookups fail. The second lookup catches any exception, not just
     * NameNotFoundException.
     */
    public final boolean isPackageInstalled(String pkgName) {
        boolean installed = true;
        try {
            AppInitializer.getContext().getPackageManager().getApplicationInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException notFounException) {
            try {
                AppInitializer.getContext().getPackageManager().getPackageInfo(pkgName, 0);
            } catch (Exception exception) {
                installed = false;
            }
        }
        return installed;
    }
}

// Stand-in for the old Tencent IM UI kit (TUIKit 4.x, not served): the kit's folders. Until TUIKit.init
// names the app's files folder they lie under the temporary folder.
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;

import java.io.File;

public class TUIKitConstants {
    public static String APP_DIR = System.getProperty("java.io.tmpdir") + "/tuikit";
    public static String RECORD_DIR = APP_DIR + "/record/";
    public static String MEDIA_DIR = APP_DIR + "/media/";
    public static String FILE_DOWNLOAD_DIR = APP_DIR + "/file/download/";

    /** Puts the folders under the app's external files folder (or its internal one). */
    public static void setAppDir(Context context) {
        File base = context.getExternalFilesDir(null);
        if (base == null) base = context.getFilesDir();
        APP_DIR = base.getAbsolutePath() + "/tuikit";
        RECORD_DIR = APP_DIR + "/record/";
        MEDIA_DIR = APP_DIR + "/media/";
        FILE_DOWNLOAD_DIR = APP_DIR + "/file/download/";
    }
}

// Stand-in for the old Tencent IM UI kit (TUIKit 4.x, not served): downloads a URL to a file on a worker
// thread and reports on the main thread. A local path or file: URL (how the IM stand-in's media URLs look)
// is copied.
package com.tencent.qcloud.tim.uikit.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadUtil {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface OnDownLoadListener {
        void onSuccess(String path);

        void onError(String msg);
    }

    public static void downloadNet(final String url, final String savePath, final OnDownLoadListener listener) {
        POOL.execute(() -> {
            File out = new File(savePath);
            try {
                if (url == null || url.isEmpty()) throw new IllegalArgumentException("no url");
                File parent = out.getParentFile();
                if (parent != null) parent.mkdirs();
                InputStream in;
                HttpURLConnection conn = null;
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(15000);
                    conn.setReadTimeout(30000);
                    if (conn.getResponseCode() / 100 != 2) throw new java.io.IOException("HTTP " + conn.getResponseCode());
                    in = conn.getInputStream();
                } else {
                    in = new FileInputStream(url.startsWith("file://") ? url.substring(7) : url);
                }
                try (InputStream i = in; OutputStream o = new FileOutputStream(out)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = i.read(buf)) > 0; ) o.write(buf, 0, n);
                } finally {
                    if (conn != null) conn.disconnect();
                }
                if (listener != null) MAIN.post(() -> listener.onSuccess(savePath));
            } catch (Exception e) {
                out.delete();
                final String msg = String.valueOf(e.getMessage());
                if (listener != null) MAIN.post(() -> listener.onError(msg));
            }
        });
    }
}

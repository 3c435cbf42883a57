// Stand-in for the Tencent IM SDK 5.1.62 (served, but its native core cannot load here): base of message elements. Media stays on the local
// file it was created from; its "URL" is that path and a "download" copies the file.
package com.tencent.imsdk.v2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class V2TIMElem {

    public static class V2ProgressInfo {
        private final long currentSize;
        private final long totalSize;

        V2ProgressInfo(long currentSize, long totalSize) {
            this.currentSize = currentSize;
            this.totalSize = totalSize;
        }

        public long getCurrentSize() { return currentSize; }

        public long getTotalSize() { return totalSize; }
    }

    static long sizeOf(String path) {
        return path == null ? 0 : new File(path).length();
    }

    static void url(final String path, final V2TIMValueCallback<String> callback) {
        ImCloudStandIn.run(() -> ImCloudStandIn.ok(callback, path));
    }

    /**
     * Progress is reported once, at full size, only after the copy is done, whereas the real SDK
     * reports progress as bytes arrive from the server. When source and target are the same file,
     * nothing is copied.
     */
    static void download(final String from, final String to, final V2TIMDownloadCallback callback) {
        ImCloudStandIn.run(() -> {
            File src = from == null ? null : new File(from);
            if (src == null || !src.isFile()) {
                if (callback != null) callback.onError(6004, "file not found: " + from);
                return;
            }
            try {
                if (!src.getCanonicalPath().equals(new File(to).getCanonicalPath())) {
                    File parent = new File(to).getParentFile();
                    if (parent != null) parent.mkdirs();
                    try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(to)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    }
                }
            } catch (Exception e) {
                if (callback != null) callback.onError(6004, String.valueOf(e.getMessage()));
                return;
            }
            if (callback != null) {
                callback.onProgress(new V2ProgressInfo(src.length(), src.length()));
                callback.onSuccess();
            }
        });
    }
}

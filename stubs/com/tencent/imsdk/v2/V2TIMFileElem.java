// Stand-in for the Tencent IM SDK 5.1.62 (served, but its native core cannot load here): file element (a local file).
package com.tencent.imsdk.v2;

public class V2TIMFileElem extends V2TIMElem {
    String path;
    String fileName;
    String uuid;

    public String getPath() { return path; }

    public String getFileName() { return fileName; }

    public String getUUID() { return uuid; }

    public int getFileSize() { return (int) sizeOf(path); }

    public void getUrl(V2TIMValueCallback<String> callback) { url(path, callback); }

    public void downloadFile(String path, V2TIMDownloadCallback callback) { download(this.path, path, callback); }
}

// Stand-in for the Tencent IM SDK 5.1.62 (served, but its native core cannot load here): voice element (a local audio file).
package com.tencent.imsdk.v2;

public class V2TIMSoundElem extends V2TIMElem {
    String path;
    String uuid;
    int duration;

    public String getPath() { return path; }

    public String getUUID() { return uuid; }

    public int getDataSize() { return (int) sizeOf(path); }

    /** Seconds. */
    public int getDuration() { return duration; }

    public void getUrl(V2TIMValueCallback<String> callback) { url(path, callback); }

    public void downloadSound(String path, V2TIMDownloadCallback callback) { download(this.path, path, callback); }
}

// Stand-in for the Tencent IM SDK 5.1.62 (served, but its native core cannot load here): video element (a local video file and its snapshot).
package com.tencent.imsdk.v2;

public class V2TIMVideoElem extends V2TIMElem {
    String videoPath;
    String snapshotPath;
    String videoType;
    String uuid;
    int duration;

    public String getVideoPath() { return videoPath; }

    public String getVideoType() { return videoType; }

    public String getVideoUUID() { return uuid; }

    public int getVideoSize() { return (int) sizeOf(videoPath); }

    /** Seconds. */
    public int getDuration() { return duration; }

    public String getSnapshotPath() { return snapshotPath; }

    public String getSnapshotUUID() { return uuid + "_snapshot"; }

    public int getSnapshotSize() { return (int) sizeOf(snapshotPath); }

    public void getVideoUrl(V2TIMValueCallback<String> callback) { url(videoPath, callback); }

    public void getSnapshotUrl(V2TIMValueCallback<String> callback) { url(snapshotPath, callback); }

    public void downloadVideo(String path, V2TIMDownloadCallback callback) { download(videoPath, path, callback); }

    public void downloadSnapshot(String path, V2TIMDownloadCallback callback) { download(snapshotPath, path, callback); }
}

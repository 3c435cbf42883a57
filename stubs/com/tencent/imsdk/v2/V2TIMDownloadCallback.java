// Stand-in for the Tencent IM SDK 5.1.62 (served, but its native core cannot load here): callback of a media download (the stand-in copies the local file).
package com.tencent.imsdk.v2;

public interface V2TIMDownloadCallback {
    void onProgress(V2TIMElem.V2ProgressInfo progressInfo);

    void onSuccess();

    void onError(int code, String desc);
}

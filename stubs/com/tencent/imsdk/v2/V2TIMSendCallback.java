// Stand-in for the Tencent IM SDK 5.1.62 (served, but its native core cannot load here): callback of sendMessage, with upload progress.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}

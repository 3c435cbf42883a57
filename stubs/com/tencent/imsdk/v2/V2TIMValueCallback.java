// Stand-in for the Tencent IM SDK 5.1.62 (served, but its native core cannot load here): callback of an IM call with a result.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}

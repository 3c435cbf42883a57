// Stand-in for the old Tencent IM UI kit (TUIKit 4.x, not served): the kit's result callback.
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}

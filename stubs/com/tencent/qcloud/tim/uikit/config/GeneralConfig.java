// Stand-in for the old Tencent IM UI kit (TUIKit 4.x, not served): general settings; TUIKit.init sets the
// app ID and TUIKit.login the logged-in user and signature.
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
    private int appId;
    private String userId;
    private String userSig;

    /** Kotlin callers read it as sdkAppId. */
    public int getSDKAppId() { return appId; }

    public void setSDKAppId(int sdkAppId) { this.appId = sdkAppId; }

    public String getUserId() { return userId; }

    public void setUserId(String userId) { this.userId = userId; }

    public String getUserSig() { return userSig; }

    public void setUserSig(String userSig) { this.userSig = userSig; }
}

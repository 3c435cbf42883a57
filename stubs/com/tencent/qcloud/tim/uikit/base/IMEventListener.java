// Stand-in for the old Tencent IM UI kit (TUIKit 4.x, not served): IM events the kit hands on to the app
// (TUIKit.addIMEventListener); it hears them from the IM SDK stand-in's V2TIMSDKListener.
package com.tencent.qcloud.tim.uikit.base;

public abstract class IMEventListener {
    /** The account logged in on another device; the IM user is logged out. */
    public void onForceOffline() {}

    /** The user's signature expired; the IM user is logged out. */
    public void onUserSigExpired() {}
}

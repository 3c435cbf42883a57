package com.tencent.liteav.login;

import java.io.Serializable;

/**
 * Stand-in for the TRTC calling demo's user model (demo source, never published): a plain bean;
 * minute is this project's own field (the call's minute allowance).
 */
public class UserModel implements Serializable {
    public String phone;
    public String userId;
    public String userSig;
    public String userName;
    public String userAvatar;
    public int minute;
}

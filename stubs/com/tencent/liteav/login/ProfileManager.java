package com.tencent.liteav.login;

/**
 * Stand-in for the TRTC calling demo's profile holder (demo source, never published): keeps the
 * logged-in user in memory; the IM login sets it with setUserModel, getUserModel gives null before.
 */
public class ProfileManager {
    private static final ProfileManager INSTANCE = new ProfileManager();
    private volatile UserModel userModel;

    private ProfileManager() {}

    public static ProfileManager getInstance() {
        return INSTANCE;
    }

    public UserModel getUserModel() {
        return userModel;
    }

    public void setUserModel(UserModel model) {
        userModel = model;
    }
}

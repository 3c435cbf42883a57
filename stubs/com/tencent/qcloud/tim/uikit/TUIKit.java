// Stand-in for the old Tencent IM UI kit (TUIKit 4.x, not served): the kit's entry. init starts the IM SDK
// stand-in (com.tencent.imsdk.v2); login goes through V2TIMManager.login and, on success, sets the calling
// modules' user (ProfileManager) and starts their incoming-call manager (AVCallManager), as the kit's login
// did; kicked-offline and expired-signature events reach the IMEventListeners.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.liteav.AVCallManager;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUIKit {
    private static Context appContext;
    private static TUIKitConfigs configs = TUIKitConfigs.getConfigs();
    private static final List<IMEventListener> listeners = new CopyOnWriteArrayList<>();
    private static final V2TIMSDKListener sdkListener = new V2TIMSDKListener() {
        @Override
        public void onKickedOffline() {
            for (IMEventListener l : listeners) l.onForceOffline();
        }

        @Override
        public void onUserSigExpired() {
            for (IMEventListener l : listeners) l.onUserSigExpired();
        }
    };

    public static void init(Context context, int sdkAppId, TUIKitConfigs configs) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        TUIKit.configs = configs != null ? configs : TUIKitConfigs.getConfigs();
        TUIKit.configs.getGeneralConfig().setSDKAppId(sdkAppId);
        TUIKitConstants.setAppDir(app);
        V2TIMSDKConfig sdkConfig = TUIKit.configs.getSdkConfig() != null ? TUIKit.configs.getSdkConfig() : new V2TIMSDKConfig();
        V2TIMManager.getInstance().initSDK(app, sdkAppId, sdkConfig, sdkListener);
        appContext = app;
        FileUtil.initPath();
    }

    public static void unInit() {
        ConversationManagerKit.getInstance().destroyConversation();
        V2TIMManager.getInstance().removeIMSDKListener(sdkListener);
        V2TIMManager.getInstance().unInitSDK();
        appContext = null;
    }

    public static Context getAppContext() { return appContext; }

    public static TUIKitConfigs getConfigs() { return configs; }

    public static void login(final String userid, final String usersig, final IUIKitCallBack callback) {
        V2TIMManager.getInstance().login(userid, usersig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                configs.getGeneralConfig().setUserId(userid);
                configs.getGeneralConfig().setUserSig(usersig);
                UserModel model = new UserModel();
                model.userId = userid;
                model.userSig = usersig;
                model.userName = userid;
                ProfileManager.getInstance().setUserModel(model);
                if (appContext != null) AVCallManager.getInstance().init(appContext);
                ConversationManagerKit.getInstance().init();
                if (callback != null) callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError("TUIKit", code, desc);
            }
        });
    }

    public static void logout(final IUIKitCallBack callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                AVCallManager.getInstance().unInit();
                ProfileManager.getInstance().setUserModel(null);
                ConversationManagerKit.getInstance().destroyConversation();
                configs.getGeneralConfig().setUserSig(null);
                if (callback != null) callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError("TUIKit", code, desc);
            }
        });
    }

    public static void addIMEventListener(IMEventListener listener) {
        V2TIMManager.getInstance().addIMSDKListener(sdkListener);
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public static void removeIMEventListener(IMEventListener listener) {
        listeners.remove(listener);
    }
}

/*
 * Application subclass that stores itself in static fields for global access. Its onCreate makes
 * screen-size adaptation ignore the system font scale, runs AppInitializer, starts Fresco, and
 * registers a loader that the chat UI's storage URL signing passes through to CosSignHelper.
 */
package com.bridavo.doctor;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.qcloud.tim.uikit.utils.CosGetSignUtil;

import app.AppInitializer;

import app.util.CosSignHelper;

import me.jessyan.autosize.AutoSizeConfig;

public class App extends MultiDexApplication {
    public static App instance;

    public static App getInstance() {
        return instance;
    }

    public static Context appContext;

    /**
     * Returns the context captured in onCreate when it is set. Before that, it falls back to the
     * instance's application context, and it returns null if neither static field has been set
     * yet.
     */
    public static Context getAppContext() {
        if (appContext != null) {
            return appContext;
        } else if (instance != null) {
            return instance.getApplicationContext();
        } else {
            return null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AutoSizeConfig.getInstance().setExcludeFontScale(true);
        AppInitializer.init();
        Fresco.initialize(this);
        appContext = getApplicationContext();
        //获取腾讯云储存的签名
        CosGetSignUtil.newInstance().registerCustomLoad((url, listener) -> {
            loadSign(url, listener);
        });
    }

    public static void loadSign(String url, CosGetSignUtil.OnLoadListener listener) {
        CosSignHelper.resolveCosUrl(url, sign -> notifyLoad(listener, sign));

    }

    public static void notifyLoad(CosGetSignUtil.OnLoadListener listener, String sign) {
        listener.onLoad(sign);
    }
}

/*
 * A process-wide singleton that passes image URLs through an optional registered converter. With
 * no converter, loadImg hands the URL to the caller's callback unchanged. Otherwise the converter
 * receives the callback and must invoke it itself.
 */
package com.tencent.qcloud.tim.uikit.utils;

import java.lang.ref.WeakReference;

/**
 * 图片地址加载中转，可注册自定义的地址转换逻辑
 */
public class CosGetSignUtil {

    /**
     * Marked volatile so that the double-checked locking in newInstance never publishes a partly
     * built instance.
     */
    private static volatile CosGetSignUtil util;
    /**
     * Held weakly, so a converter that is referenced only here can be garbage-collected. Once that
     * happens, loadImg quietly falls back to the raw URL.
     */
    private WeakReference<OnCustomLoadListener> listenerRef;

    private CosGetSignUtil() {
    }

    public static CosGetSignUtil newInstance() {
        if (util == null) {
            synchronized (CosGetSignUtil.class) {
                if (util == null) {
                    util = new CosGetSignUtil();
                }
            }
        }
        return util;
    }

    public void loadImg(String url, OnLoadListener onLoadListener) {
        // Copied to a local so that a concurrent unregister cannot null the field between the
        // check and get().
        WeakReference<OnCustomLoadListener> ref = listenerRef;
        OnCustomLoadListener customLoadListener = null;
        if (ref != null) {
            customLoadListener = ref.get();
        }

        if (customLoadListener == null) {
            if (onLoadListener != null) {
                onLoadListener.onLoad(url);
            }
            return;
        }

        try {
            customLoadListener.onLoad(url, onLoadListener);
        } catch (Exception e) {
            TUIKitLog.e("CosGetSignUtil", "loadImg failed: " + e.getMessage());
        }
    }

    public void registerCustomLoad(OnCustomLoadListener listener) {
        // Replaces any earlier registration.
        listenerRef = new WeakReference<>(listener);
    }

    public void unregisterCustomLoad() {
        this.listenerRef = null;
    }

    public interface OnCustomLoadListener {
        // 如果url是自定义参数，请实现url转为可加载Url的逻辑
        // 成功或失败都需要回调参数
        void onLoad(String url, OnLoadListener listener);
    }

    public interface OnLoadListener {
        void onLoad(String url);
    }

}

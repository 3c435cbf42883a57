// Stand-in for the old Tencent IM UI kit (TUIKit 4.x, not served): the kit's settings, one instance.
package com.tencent.qcloud.tim.uikit.config;

import com.tencent.imsdk.v2.V2TIMSDKConfig;

public class TUIKitConfigs {
    private static final TUIKitConfigs CONFIGS = new TUIKitConfigs();
    private GeneralConfig generalConfig = new GeneralConfig();
    private V2TIMSDKConfig sdkConfig;

    private TUIKitConfigs() {}

    public static TUIKitConfigs getConfigs() { return CONFIGS; }

    public GeneralConfig getGeneralConfig() { return generalConfig; }

    public TUIKitConfigs setGeneralConfig(GeneralConfig generalConfig) {
        this.generalConfig = generalConfig;
        return this;
    }

    public V2TIMSDKConfig getSdkConfig() { return sdkConfig; }

    public TUIKitConfigs setSdkConfig(V2TIMSDKConfig sdkConfig) {
        this.sdkConfig = sdkConfig;
        return this;
    }
}

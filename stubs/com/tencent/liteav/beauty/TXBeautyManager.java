package com.tencent.liteav.beauty;

/**
 * Stand-in for the TRTC SDK's beauty-filter manager (native SDK not loadable here): the settings the
 * code makes; TRTCCloud keeps them in memory.
 */
public interface TXBeautyManager {

    void setBeautyStyle(int beautyStyle);

    void setBeautyLevel(float beautyLevel);
}

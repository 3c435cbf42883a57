package com.bridavo.doctor.consts;

/**
 * 配置类型 (the switches read by type); the constant's name is what is sent.
 */
public enum ConfigByType {
    /** 直播间简介 DIY (doctor app) */
    zbjjDiy,
    /** 直播间简介 DIY (Ysb app) */
    ysbZbjjDiy
}

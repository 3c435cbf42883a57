package com.iflytek.sparkchain.core.asr;

/** Stand-in for iFlytek SparkChain's RegionType (SDK not served): the service region used. */
public enum RegionType {
    CN_LLM_TYPE
}

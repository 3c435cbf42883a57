package com.iflytek.sparkchain.core.rtasr;

/** Stand-in for iFlytek SparkChain's RTASRCallbacks (SDK not served): results and errors of a session. */
public interface RTASRCallbacks {
    void onResult(RTASR.RtAsrResult result, Object usrContext);

    void onError(RTASR.RtAsrError error, Object usrContext);
}

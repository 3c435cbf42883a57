package com.iflytek.sparkchain.core.rtasr;

import com.iflytek.sparkchain.core.asr.RegionType;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for iFlytek SparkChain's real-time speech-to-text RTASR (SDK not served; the cloud
 * recogniser is not rebuilt). A session takes the audio written between start and stop, but
 * no text can be recognised here, so stop hands the callbacks a final result with empty text.
 * Calls out of order give an error code (and onError for a second start).
 */
public class RTASR {

    private final String apiKey;
    private final RegionType regionType;
    private final Map<String, String> params = new HashMap<>();
    private RTASRCallbacks callbacks;
    private Object usrContext;
    private boolean running;

    public RTASR(String apiKey, RegionType regionType) {
        this.apiKey = apiKey;
        this.regionType = regionType;
    }

    public synchronized void setParams(String key, String value) {
        params.put(key, value);
    }

    public synchronized void registerCallbacks(RTASRCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** Opens a session; 0 on success. */
    public synchronized int start(Object usrContext) {
        if (running) return error(-1, "session already started", usrContext);
        this.usrContext = usrContext;
        running = true;
        return 0;
    }

    /** Feeds audio to the open session; 0 on success, -1 when no session is open. */
    public synchronized int write(byte[] data) {
        return running ? 0 : -1;
    }

    /** Ends the session and hands back the final result (no recognised text); 0 on success, -1 when no session is open. */
    public int stop() {
        RTASRCallbacks cb;
        Object ctx;
        synchronized (this) {
            if (!running) return -1;
            running = false;
            cb = callbacks;
            ctx = usrContext;
        }
        if (cb != null) cb.onResult(new RtAsrResult(""), ctx);
        return 0;
    }

    private int error(int code, String msg, Object ctx) {
        if (callbacks != null) callbacks.onError(new RtAsrError(code, msg), ctx);
        return code;
    }

    /** One recognition result: its text. */
    public static class RtAsrResult {
        private final String data;

        RtAsrResult(String data) {
            this.data = data;
        }

        public String getData() {
            return data;
        }
    }

    public static class RtAsrError {
        private final int code;
        private final String errMsg;

        RtAsrError(int code, String errMsg) {
            this.code = code;
            this.errMsg = errMsg;
        }

        public int getCode() {
            return code;
        }

        public String getErrMsg() {
            return errMsg;
        }
    }
}

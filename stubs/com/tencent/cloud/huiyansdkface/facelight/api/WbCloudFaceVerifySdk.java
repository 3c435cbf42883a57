package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

/**
 * Stand-in for Tencent Cloud face verify (WbCloudFaceVerifySdk, not served): a device service
 * that is not rebuilt. initAdvSdk takes the "inputData" Bundle entry and reports login on the main
 * thread (failing when the parameters are missing); startWbFaceVerifySdk then reports the result
 * the real SDK gives once the user has completed the face check: success, for the given order.
 * No licence or sign is checked here; the backend's own query of the order stays the authority.
 */
public class WbCloudFaceVerifySdk {

    private static final String DOMAIN_PARAMS = "WBFaceErrorDomainParams";
    private static WbCloudFaceVerifySdk instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private InputData loggedIn;

    public static synchronized WbCloudFaceVerifySdk getInstance() {
        if (instance == null) instance = new WbCloudFaceVerifySdk();
        return instance;
    }

    /**
     * In this stub, login only checks each field for emptiness and fails on the first empty one in
     * declaration order, faceId first. The real SDK logs in against Tencent's servers instead.
     */
    public void initAdvSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener loginListener) {
        Serializable input = data == null ? null : data.getSerializable("inputData");
        final InputData inputData = input instanceof InputData ? (InputData) input : null;
        final String missing = inputData == null ? "inputData" : inputData.missingField();
        main.post(() -> {
            if (loginListener == null) return;
            if (missing != null) {
                loggedIn = null;
                loginListener.onLoginFailed(new WbFaceError(DOMAIN_PARAMS, "-1", "传入参数有误", missing + " is empty"));
            } else {
                loggedIn = inputData;
                loginListener.onLoginSuccess();
            }
        });
    }

    /**
     * The context is ignored and no capture screen opens, unlike the real SDK, which starts its
     * own face-capture activity. The listener gets success with the agreementNo from the last
     * successful initAdvSdk, or an unsuccessful result if no login has succeeded.
     */
    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener resultListener) {
        main.post(() -> {
            if (resultListener == null) return;
            if (loggedIn == null) {
                resultListener.onFinish(new WbFaceVerifyResult(false, null,
                        new WbFaceError(DOMAIN_PARAMS, "-1", "SDK未登录", "initAdvSdk has not succeeded")));
            } else {
                resultListener.onFinish(new WbFaceVerifyResult(true, loggedIn.agreementNo, null));
            }
        });
    }

    public void release() {
        loggedIn = null;
    }

    /** The partner's parameters for one verification; passed in the Bundle under "inputData". */
    public static class InputData implements Serializable {
        private final String faceId;
        private final String agreementNo;
        private final String openApiAppId;
        private final String openApiAppVersion;
        private final String openApiNonce;
        private final String openApiUserId;
        private final String openApiSign;
        private final FaceVerifyStatus.Mode verifyMode;
        private final String keyLicence;

        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion,
                         String openApiNonce, String openApiUserId, String openApiSign,
                         FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }

        String missingField() {
            if (TextUtils.isEmpty(faceId)) return "faceId";
            if (TextUtils.isEmpty(agreementNo)) return "agreementNo";
            if (TextUtils.isEmpty(openApiAppId)) return "openApiAppId";
            if (TextUtils.isEmpty(openApiAppVersion)) return "openApiAppVersion";
            if (TextUtils.isEmpty(openApiNonce)) return "openApiNonce";
            if (TextUtils.isEmpty(openApiUserId)) return "openApiUserId";
            if (TextUtils.isEmpty(openApiSign)) return "openApiSign";
            if (verifyMode == null) return "verifyMode";
            if (TextUtils.isEmpty(keyLicence)) return "keyLicence";
            return null;
        }
    }
}

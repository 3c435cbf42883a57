package com.tencent.cloud.huiyansdkface.facelight.api.result;

/**
 * Stand-in for Tencent Cloud face verify's WbFaceVerifyResult (SDK not served). The liveness and
 * similarity scores come from Tencent's servers, so the stand-in leaves them null.
 */
public class WbFaceVerifyResult {

    private final boolean success;
    private final String orderNo;
    private final WbFaceError error;

    public WbFaceVerifyResult(boolean success, String orderNo, WbFaceError error) {
        this.success = success;
        this.orderNo = orderNo;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getLiveRate() {
        return null;
    }

    public String getSimilarity() {
        return null;
    }

    public WbFaceError getError() {
        return error;
    }

    @Override
    public String toString() {
        return "WbFaceVerifyResult{success=" + success + ", orderNo=" + orderNo + ", error=" + error + "}";
    }
}

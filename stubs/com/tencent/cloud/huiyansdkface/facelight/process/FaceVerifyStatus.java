package com.tencent.cloud.huiyansdkface.facelight.process;

/** Stand-in for Tencent Cloud face verify's FaceVerifyStatus (SDK not served): the verify modes used. */
public class FaceVerifyStatus {

    public enum Mode {
        GRADE
    }
}

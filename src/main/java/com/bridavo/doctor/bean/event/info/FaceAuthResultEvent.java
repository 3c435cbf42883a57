/*
 * EventBus event carrying whether a face authentication succeeded. A screen receives it through
 * BaseActivity's IEventBusEvent subscriber once a BusEventListener is registered.
 */
package com.bridavo.doctor.bean.event.info;

import com.bridavo.doctor.bean.event.IEventBusEvent;

/**
 * ================================================
 * 描述：人脸认证结果
 * <p>
 * ================================================
 */
public final class FaceAuthResultEvent implements IEventBusEvent {
    private boolean isSuccess;

    public FaceAuthResultEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * The no-argument form reports success.
     */
    public FaceAuthResultEvent() {
        this(true);
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}

/*
 * Returns the result of a password entry, wrapped as an event, to the listener waiting for it.
 */
package com.bridavo.doctor.bean.event.info;

import com.bridavo.doctor.bean.event.IEventBusEvent;
import com.bridavo.doctor.bean.password.InputPasswordResultBean;

/**
 * 密码已输入 (a payment or wallet password was entered).
 */
public final class InputPasswordSuccessEvent implements IEventBusEvent {
    /**
     * The result object travels by reference; the event adds no field of its own beyond it and
     * does not check it.
     */
    private InputPasswordResultBean inputPasswordResultBean;

    public InputPasswordSuccessEvent(InputPasswordResultBean inputPasswordResultBean) {
        this.inputPasswordResultBean = inputPasswordResultBean;
    }

    public InputPasswordResultBean getInputPasswordResultBean() {
        return inputPasswordResultBean;
    }

    public void setInputPasswordResultBean(InputPasswordResultBean inputPasswordResultBean) {
        this.inputPasswordResultBean = inputPasswordResultBean;
    }
}

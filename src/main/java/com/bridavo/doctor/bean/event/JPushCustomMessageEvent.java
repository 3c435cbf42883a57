/*
 * Wraps one JPush custom message so it can be posted as an event; the constructor stores the bean
 * as given, and the getter hands back that same reference.
 */
package com.bridavo.doctor.bean.event;

import com.bridavo.doctor.bean.jpush.CustomMessageBean;

/**
 * 极光自定义消息 (a JPush custom message arrived).
 */
public final class JPushCustomMessageEvent implements IEventBusEvent {
    private CustomMessageBean messageBean;

    public JPushCustomMessageEvent(CustomMessageBean messageBean) {
        this.messageBean = messageBean;
    }

    public CustomMessageBean getMessageBean() {
        return messageBean;
    }

    public void setMessageBean(CustomMessageBean messageBean) {
        this.messageBean = messageBean;
    }
}

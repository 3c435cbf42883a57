package com.bridavo.doctor.bean.msg;

/**
 * 系统消息类型 (system message kind), sent as businessType when the messages are listed.
 */
public enum MessageType {
    REMIND("remind", "问诊提醒"),
    GUA_HAO("register", "挂号消息");

    private final String code;
    private final String title;

    MessageType(String code, String title) {
        this.code = code;
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }
}

package com.bridavo.doctor.consts;

/**
 * Status of a prescription order (morder): the code the server sends in status, and the text it
 * sends in statusDesc.
 */
public enum MorderStatus {
    MORDER_WAIT_PAY("waitPay", "待支付"),
    MORDER_PAID("paid", "已支付"),
    MORDER_CANCELING("canceling", "撤销中"),
    MORDER_WAIT_REFUND("waitRefund", "待退费"),
    MORDER_REFUNDED("refunded", "已退费"),
    MORDER_CLOSED("closed", "已关闭");

    private final String code;

    private final String desc;

    MorderStatus(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDesc() {
        return this.desc;
    }
}

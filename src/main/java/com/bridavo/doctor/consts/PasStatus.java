package com.bridavo.doctor.consts;

/**
 * Status of one sub-prescription (pas order) of a prescription order; the codes are those of
 * CaSignConst.PaymentStatus.
 */
public enum PasStatus {
    PAS_WAIT_PAY("waitPay", "待支付"),
    PAS_PAYED("payed", "已支付"),
    PAS_WAIT_DISTRIBUTE("waitDistribute", "待调剂"),
    PAS_DISTRIBUTING("distributing", "调剂中"),
    PAS_WAIT_DISPENSE("waitDispense", "待发药"),
    PAS_WAIT_RETURN("waitReturn", "待退药"),
    PAS_REFUNDED("refunded", "已退费"),
    PAS_REFUNDED_OFFLINE("refundedOffline", "已退费-线下"),
    PAS_CLOSED("closed", "已关闭");

    private final String code;

    private final String desc;

    PasStatus(String code, String desc) {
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

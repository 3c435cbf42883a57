package com.bridavo.doctor.consts;

/**
 * Status of a treatment-service order (statusFlag): the code the server sends and the tab label.
 * ALL (-1) asks the list for every status.
 */
public enum TreatmentServiceStatus {
    ALL(-1, "全部"),
    WAIT_PAY(0, "待支付"),
    PAID(1, "待执行"),
    VERIFY_PROGRESS(2, "执行中"),
    VERIFY_COMPLETE(3, "已完成"),
    CANCELED(4, "已取消"),
    LOSE(5, "已失效"),
    WAIT_RETURN(6, "待退款"),
    REFUNDED(7, "已退款"),
    REFUNDED_OFFLINE(8, "已退款-线下");

    public final int code;

    public final String desc;

    TreatmentServiceStatus(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getDesc() {
        return this.desc;
    }
}

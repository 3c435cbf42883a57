/*
 * Order type codes from -1 to 8. getName turns a code into its display label, and isRefundOrder
 * groups the three refund states.
 */
package com.bridavo.doctor.consts;

public enum OrderTypeConst {
    ALL(-1),
    WAIT_PAY(0),
    WAITING_DIAGNOSIS(1),
    IN_PROCESS(2),
    END(3),
    REFUNDING(4),
    REFUND(5),
    COMPLETED(6),
    REFUND_FAIL(7),
    WITH_SINGLE_PATIENT(8);

    /**
     * Public and not final, so assigning it changes what getName and isRefundOrder match for that
     * constant.
     */
    public int value;

    OrderTypeConst(int value) {
        this.value = value;
    }

    /**
     * Compares the code with each constant's value in turn. A code with no label, such as 8 for
     * WITH_SINGLE_PATIENT or any value outside -1 to 8, gives "".
     */
    public static String getName(int code) {
        return code == WAITING_DIAGNOSIS.getValue() ? "待接诊" : code == IN_PROCESS.getValue() ? "待回复" : code == END.getValue() ? "待评价" : code == REFUND.getValue() ? "退款/售后" : code == COMPLETED.getValue() ? "已结束" : code == ALL.getValue() ? "全部" : code == WAIT_PAY.getValue() ? "待支付" : code == REFUNDING.getValue() ? "退款中" : code == REFUND_FAIL.getValue() ? "退款失败" : "";
    }

    /**
     * True for 4, 5 and 7, the values of REFUNDING, REFUND and REFUND_FAIL.
     */
    public static boolean isRefundOrder(int code) {
        return code == REFUND.getValue() || code == REFUNDING.getValue() || code == REFUND_FAIL.getValue();
    }

    public int getValue() {
        return this.value;
    }

    public static String getName(OrderTypeConst orderTypeConst) {
        return getName(orderTypeConst.getValue());
    }
}

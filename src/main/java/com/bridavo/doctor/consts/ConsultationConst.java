/*
 * Consultation order statuses with numeric codes 0 to 5, and getStatusLabel, which gives each
 * constant its display label.
 */
package com.bridavo.doctor.consts;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class ConsultationConst {
    public static final ConsultationConst INSTANCE = new ConsultationConst();

    public enum OrderStatus {
        ALL(0),
        WAIT_PAY(1),
        WAITING_DIAGNOSIS(2),
        IN_PROCESS(3),
        COMPLETED(4),
        REFUND(5);

        /**
         * Numeric code per constant, from ALL at 0 to REFUND at 5.
         */
        public final int status;

        OrderStatus(int status) {
            this.status = status;
        }

        public final int getStatus() {
            return this.status;
        }
    }

    /**
     * Each of the six constants has its own case. A constant added without a case falls to default
     * and throws NoWhenBranchMatchedException, and a null argument is rejected before the switch.
     */
    public final String getStatusLabel(OrderStatus code) {
        Intrinsics.checkNotNullParameter(code, "code");
        switch (code) {
            case ALL:
                return "全部";
            case WAIT_PAY:
                return "待支付";
            case WAITING_DIAGNOSIS:
                return "待问诊";
            case IN_PROCESS:
                return "进行中";
            case COMPLETED:
                return "已完成";
            case REFUND:
                return "已退款";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

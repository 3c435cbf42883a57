/*
 * Holds display labels for the payment-status and signing-status filters. The static block runs
 * once at class load and turns each PaymentStatus, in declaration order, into a StatusItem with
 * the key as its code and the same label. statusItems therefore has 13 entries, starting with
 * All's empty code. findPaymentStatus maps an item back to its constant by scanning PaymentStatus
 * for the matching key.
 */
package com.bridavo.doctor.consts;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;

public final class CaSignConst {
    /**
     * Shared instance; the class has no instance state, so the instance only gives access to the
     * static lists and the lookup.
     */
    public static final CaSignConst INSTANCE = new CaSignConst();
    /**
     * Assigned in the static block below rather than at its declaration.
     */
    public static final List<StatusItem> statusItems;
    /**
     * Three labels in a fixed order: unsigned, signed, all.
     */
    public static final List<String> signStatusLabels = CollectionsKt.listOf(new String[]{"未签署", "已签署", "全部"});

    /**
     * Code and label pair with value equality: two items are equal only when both strings match.
     * hashCode combines the same two fields, so equal items hash alike in maps and sets.
     */
    public static final class StatusItem {

        public final String code;

        public final String label;

        public StatusItem(String code, String label) {
            Intrinsics.checkNotNullParameter(code, "code");
            Intrinsics.checkNotNullParameter(label, "label");
            this.code = code;
            this.label = label;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StatusItem)) {
                return false;
            }
            StatusItem statusItem = (StatusItem) other;
            return Intrinsics.areEqual(this.code, statusItem.code) && Intrinsics.areEqual(this.label, statusItem.label);
        }

        public final String getCode() {
            return this.code;
        }

        public final String getLabel() {
            return this.label;
        }

        @Override
        public int hashCode() {
            return (this.code.hashCode() * 31) + this.label.hashCode();
        }

        @Override
        public String toString() {
            return "StatusDto(code=" + this.code + ", label=" + this.label + ")";
        }
    }

    /**
     * Each constant pairs a key with a display label. All has the empty key, so an item with code
     * "" maps back to All.
     */
    public enum PaymentStatus {
        All("", "全部"),
        WAIT_PAY("waitPay", "待支付"),
        PAYED("payed", "已支付"),
        WAIT_DISTRIBUTE("waitDistribute", "待调剂"),
        DISTRIBUTING("distributing", "调剂中"),
        WAIT_DISPENSE("waitDispense", "待发药"),
        DISPENSED("dispensed", "发药完成"),
        CANCELED("canceled", "已取消"),
        WAIT_RETURN("waitReturn", "待退药"),
        RETURNED("returned", "已退药"),
        REFUNDED("refunded", "已退费"),
        REFUNDED_OFFLINE("refundedOffline", "已退费-线下"),
        CLOSED("closed", "已关闭");


        public final String key;

        public final String label;

        PaymentStatus(String key, String label) {
            this.key = key;
            this.label = label;
        }

        public final String getKey() {
            return this.key;
        }

        public final String getLabel() {
            return this.label;
        }
    }

    static {
        PaymentStatus[] paymentStatusArrValues = PaymentStatus.values();
        ArrayList<StatusItem> items = new ArrayList<>(paymentStatusArrValues.length);
        for (PaymentStatus paymentStatus : paymentStatusArrValues) {
            items.add(new StatusItem(paymentStatus.getKey(), paymentStatus.getLabel()));
        }
        statusItems = items;
    }

    /**
     * Matches on code alone and ignores the label, so an item with code "payed" returns PAYED
     * whatever its label. A code that matches no key throws NoSuchElementException.
     */
    public final PaymentStatus findPaymentStatus(StatusItem statusItem) {
        Intrinsics.checkNotNullParameter(statusItem, "<this>");
        for (PaymentStatus paymentStatus : PaymentStatus.values()) {
            if (Intrinsics.areEqual(paymentStatus.getKey(), statusItem.getCode())) {
                return paymentStatus;
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    public final List<String> getSignStatusLabels() {
        return signStatusLabels;
    }

    public final List<StatusItem> getStatusItems() {
        return statusItems;
    }
}

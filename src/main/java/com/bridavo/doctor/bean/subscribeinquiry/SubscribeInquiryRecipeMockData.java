/*
 * Builds a fixed list of three sample prescription orders and looks one up by id, with nothing
 * behind it but hard-coded values. getRecipeList constructs fresh beans on every call, and
 * getRecipeDetail scans such a fresh list. The two methods share no state and can be called in any
 * order.
 */
package com.bridavo.doctor.bean.subscribeinquiry;

import com.bridavo.doctor.bean.address.AddressListBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * 预约问诊处方 Mock 数据。
 */
public final class SubscribeInquiryRecipeMockData {

    /**
     * Single shared instance; the private constructor below keeps it the only one created through
     * normal code.
     */
    public static final SubscribeInquiryRecipeMockData INSTANCE = new SubscribeInquiryRecipeMockData();

    private SubscribeInquiryRecipeMockData() {
    }

    /**
     * 返回固定的伪处方列表，关键词不参与过滤。
     */
    public final List<SubscribeInquiryRecipeBean> getRecipeList(String keyword) {
        // Filled in slot order 0, 1, 2, which is the order that both the returned list and the
        // detail lookup see.
        SubscribeInquiryRecipeBean[] all = new SubscribeInquiryRecipeBean[3];

        // 1. 待支付
        SubscribeInquiryRecipeBean first = new SubscribeInquiryRecipeBean();
        // These ids are what getRecipeDetail matches on, so each entry needs a distinct one.
        first.setId("r1");
        first.setOrderNo("M20260723000001");
        first.setRecipeNo("处方1");
        first.setCreateTime("2026-07-23 10:11:22");
        first.setPatientName("张三");
        first.setPatientSex("女");
        first.setPatientAge("28");
        first.setDrugTypes(CollectionsKt.mutableListOf(new String[]{"west", "material"}));
        // The total is typed in, not summed: 168.00 recipe plus 18.50 material plus 0.00 logistics
        // gives 186.50, so changing any part means editing the total too.
        first.setTotalAmount("186.50");
        // The status code and its text label are set separately and must be changed together.
        first.setPayStatus("waitPay");
        first.setPayStatusDesc("待支付");
        first.setDoctorAvatar("");
        first.setDoctorName("王五");
        first.setDoctorTitle("主任医师");
        first.setOrgName("示例诊所");
        first.setInquiryType("图文问诊");
        first.setRecipeAmount("168.00");
        first.setMaterialAmount("18.50");
        first.setLogisticsFee("0.00");
        first.setInstallment(false);
        first.setCanCancel(true);
        first.setMedicalRecordId("emr1");
        first.setOrderTime("2026-07-23 10:11:22");
        first.setFeeType("自费");
        first.setPayType("");
        first.setPayTime("");
        first.setPayNo("");
        first.setCopyOrderNo("M20260723000001");
        first.setDeliveryType("pickup");
        all[0] = first;

        // 2. 已支付
        SubscribeInquiryRecipeBean second = new SubscribeInquiryRecipeBean();
        second.setId("r2");
        second.setOrderNo("M20260723000002");
        second.setRecipeNo("处方2");
        second.setCreateTime("2026-07-23 11:15:36");
        second.setPatientName("张三");
        second.setPatientSex("女");
        second.setPatientAge("28");
        second.setDrugTypes(CollectionsKt.mutableListOf(new String[]{"yin", "keli"}));
        second.setTotalAmount("528.00");
        second.setPayStatus("paid");
        second.setPayStatusDesc("已支付");
        second.setDoctorAvatar("");
        second.setDoctorName("王五");
        second.setDoctorTitle("主任医师");
        second.setOrgName("示例诊所");
        second.setInquiryType("图文问诊");
        second.setRecipeAmount("498.00");
        second.setMaterialAmount("");
        // Again matched by hand: 498.00 recipe plus 30.00 logistics gives the 528.00 total.
        second.setLogisticsFee("30.00");
        second.setInstallment(false);
        second.setCanCancel(false);
        second.setMedicalRecordId("emr1");
        second.setOrderTime("2026-07-23 11:15:36");
        second.setFeeType("自费");
        second.setPayType("微信支付");
        second.setPayTime("2026-07-23 11:16:01");
        second.setPayNo("WX2026072300000001");
        second.setCopyOrderNo("M20260723000002");
        second.setDeliveryType("express");
        // Of the three entries, only this one gets an address bean.
        AddressListBean address = new AddressListBean();
        address.setName("张三");
        address.setPhone("13800000000");
        address.setProvince("山东省");
        address.setCity("济南市");
        address.setArea("历下区");
        address.setAddress("示例路1号");
        second.setAddress(address);
        all[1] = second;

        // 3. 待支付 + 分期
        SubscribeInquiryRecipeBean third = new SubscribeInquiryRecipeBean();
        third.setId("r3");
        third.setOrderNo("M20260723000003");
        third.setRecipeNo("处方3");
        third.setCreateTime("2026-07-23 14:22:08");
        third.setPatientName("张三");
        third.setPatientSex("女");
        third.setPatientAge("28");
        third.setDrugTypes(CollectionsKt.mutableListOf(new String[]{"west"}));
        third.setTotalAmount("1299.00");
        third.setPayStatus("waitPay");
        third.setPayStatusDesc("待支付");
        third.setDoctorAvatar("");
        third.setDoctorName("王五");
        third.setDoctorTitle("主任医师");
        third.setOrgName("示例诊所");
        third.setInquiryType("图文问诊");
        third.setRecipeAmount("1200.00");
        third.setMaterialAmount("");
        third.setLogisticsFee("99.00");
        // Installment split: 399.00 down plus 900.00 remaining equals the 1299.00 total, which is
        // itself 1200.00 recipe plus 99.00 logistics.
        third.setInstallment(true);
        third.setDownPayment("399.00");
        third.setRemainingAmount("900.00");
        third.setCanCancel(true);
        third.setMedicalRecordId("emr1");
        third.setOrderTime("2026-07-23 14:22:08");
        third.setFeeType("自费");
        third.setPayType("");
        third.setPayTime("");
        third.setPayNo("");
        third.setCopyOrderNo("M20260723000003");
        third.setDeliveryType("express");
        all[2] = third;

        // Wraps the three new beans in a mutable list, so a caller may edit or reorder it without
        // affecting later calls, which rebuild everything.
        return CollectionsKt.mutableListOf(all);
    }

    /**
     * 根据 id 取单条详情，找不到返回 null。
     */
    public final SubscribeInquiryRecipeBean getRecipeDetail(String id) {
        // Rebuilds all three beans for each lookup, so a returned entry is a new object unrelated
        // to any list fetched earlier.
        for (SubscribeInquiryRecipeBean it : getRecipeList("")) {
            // Uses null-safe equality: "r2" stops at the second entry and returns it, while "r4"
            // passes all three entries and falls through to null.
            if (Intrinsics.areEqual(it.getId(), id)) {
                return it;
            }
        }
        // Reached when no entry has the given id.
        return null;
    }
}

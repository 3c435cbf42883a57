/*
 * Renders an appointment's sub-orders and helps its owner act on them. isDelivery is fixed at
 * construction and switches every row between two modes. Delivery mode shows the logistic fee.
 * Pickup mode shows the pharmacy, its address and distance, and any price difference.
 * hasFarPharmacy and buildOrderMaps scan the current data, and applyPharmacy writes a chosen
 * pharmacy back into the matching sub-order and redraws the list. Taps on the pharmacy name and
 * the detail view reach the owner as child clicks.
 */
package com.bridavo.doctor.ui.subscribeinquiry.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.recipe.pay.UseSelfPharmacyBean;
import com.bridavo.doctor.bean.subscribeinquiry.AppointmentSubItemBean;

import format.PriceFormatter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.util.SafeParser;

/**
 * 子单列表
 */
public final class SubOrderItemAdapter extends BaseQuickAdapter<AppointmentSubItemBean, BaseViewHolder> {

    /**
     * True means delivery and false means pickup; the no-argument constructor passes true.
     */
    public final boolean isDelivery;

    public SubOrderItemAdapter(boolean isDelivery) {
        super(R.layout.adapter_sub_order_item);
        this.isDelivery = isDelivery;
    }

    /**
     * 是否存在距离 > 5km 的药房
     */
    public final boolean hasFarPharmacy() {
        for (AppointmentSubItemBean item : getData()) {
            // Each distance string is parsed and compared strictly, so 5.3 counts as far while 5
            // does not.
            if (SafeParser.parseDouble(item.getDistance()).doubleValue() > 5) return true;
        }
        return false;
    }

    /**
     * 构建各子单的参数列表
     */
    public final List<java.util.HashMap<String, Object>> buildOrderMaps() {
        // Builds one map per sub-order in list order, carrying four fields as they are. An empty
        // list yields an empty result.
        java.util.ArrayList<java.util.HashMap<String, Object>> list = new java.util.ArrayList<>();
        for (AppointmentSubItemBean item : getData()) {
            java.util.HashMap<String, Object> map = new java.util.HashMap<>();
            map.put("dosageForm", item.getDosageForm());
            map.put("no", item.getNo());
            map.put("pharmacyId", item.getPharmacyId());
            map.put("prescriptionPrice", item.getPrescriptionPrice());
            list.add(map);
        }
        return list;
    }

    public SubOrderItemAdapter() {
        this(true);
    }

    @Override
    public void convert(BaseViewHolder helper, AppointmentSubItemBean item) {
        // The holder is kept out of the recycled pool, so the views toggled below are not handed
        // to another row.
        helper.setIsRecyclable(false);
        // 子单名
        helper.setText(R.id.tv_dosage_form_name, item.getDosageFormName());
        // 按剂型区分「查看」按钮文字和「合计」文字
        StringBuilder priceTitle = new StringBuilder();
        // Treatment and material get their own button and total labels. Any other dosage form,
        // including null, is labelled as a prescription.
        if (Intrinsics.areEqual(item.getDosageForm(), "treatment")) {
            helper.setText(R.id.tv_order_detail, "查看服务");
            priceTitle.append("服务合计");
        } else if (Intrinsics.areEqual(item.getDosageForm(), "material")) {
            helper.setText(R.id.tv_order_detail, "查看清单");
            priceTitle.append("材料合计");
        } else {
            helper.setText(R.id.tv_order_detail, "查看处方");
            priceTitle.append("处方合计");
        }
        priceTitle.append("：");
        helper.setText(R.id.tv_prescription_price_title, priceTitle.toString());
        // 处方合计
        helper.setText(R.id.tv_prescription_price, "¥" + PriceFormatter.format(item.getPresPrice()));
        // 物流费（非配送时隐藏）
        helper.setGone(R.id.group_logisticFee, isDelivery);
        helper.setText(R.id.tv_logisticFee, "¥" + PriceFormatter.format(item.getLogisticFee()));
        // 指定自提地址（仅自提时显示）
        helper.setGone(R.id.group_pickup_address, !isDelivery);
        // 差价（默认隐藏，自提时由差价逻辑决定，这里先全部隐藏）
        helper.setGone(R.id.group_diffPrice, false);
        // 修改药房图标（仅自提时显示）
        helper.setGone(R.id.iv_pharmacy_arrow, !isDelivery);
        if (!isDelivery) {
            // pharmacyNum > 1 时可点击修改药房
            helper.setText(R.id.tv_pharmacy_name, item.getPharmacyName());
            // A null count or a single pharmacy disables the name and hides the arrow. For
            // example, 3 pharmacies enables the name and shows the arrow.
            boolean canChange = item.getPharmacyNum() != null && item.getPharmacyNum() > 1;
            helper.setEnabled(R.id.tv_pharmacy_name, canChange);
            helper.setGone(R.id.iv_pharmacy_arrow, canChange);
            // 距离
            String distanceText = "";
            // Distance text appears only for a positive parsed value. For example, 1.2 appends
            // 距离：1.2km after the area and address, and a null area or address is shown as empty.
            if (SafeParser.parseDouble(item.getDistance()).doubleValue() > 0) {
                distanceText = "距离：" + item.getDistance() + "km";
            }
            helper.setText(R.id.tv_pickup_address,
                    (item.getArea() != null ? item.getArea() : "")
                            + " " + (item.getAddressDetail() != null ? item.getAddressDetail() : "")
                            + " " + distanceText);
            // 差价
            double diff = SafeParser.parseDouble(item.getDiffPrice()).doubleValue();
            // This overrides the earlier hide: the difference row shows only when the parsed
            // difference is above zero. For example, 3.5 shows -¥ followed by the formatted
            // amount.
            helper.setGone(R.id.group_diffPrice, diff > 0);
            helper.setText(R.id.tv_diffPrice, "-¥" + PriceFormatter.format(item.getDiffPrice()));
        }
        // Both listeners are registered in either mode.
        helper.addOnClickListener(R.id.tv_pharmacy_name);
        helper.addOnClickListener(R.id.tv_order_detail);
    }

    /**
     * 更新指定子单的药房信息
     */
    public final void applyPharmacy(UseSelfPharmacyBean bean) {
        AppointmentSubItemBean item = null;
        for (AppointmentSubItemBean i : getData()) {
            // The first sub-order whose number equals the bean's parent number is used. areEqual
            // also matches when both values are null.
            if (Intrinsics.areEqual(bean.getParentNo(), i.getNo())) {
                item = i;
                break;
            }
        }
        // With no match, nothing changes and no refresh happens. Otherwise the id, name, area and
        // distance are overwritten and every row rebinds.
        if (item != null) {
            item.setPharmacyId(bean.getPharmacyId());
            item.setPharmacyName(bean.getPharmacyName());
            item.setArea(bean.getArea());
            item.setDistance(bean.getDistance());
            notifyDataSetChanged();
        }
    }
}

/*
 * Binds the sub-orders of an order. The price title is chosen by dosage form. Pharmacy, delivery,
 * express fee and pickup address rows appear only when the status is neither wait-pay nor closed.
 * A flag fixed at construction decides whether each row shows its detail label or its status
 * label, and the extra constructors default that flag to false when callers leave it out.
 */
package com.bridavo.doctor.ui.morder.adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.recipe.base.MorderDetailBean;
import com.bridavo.doctor.consts.MorderStatus;

public final class MorderDetailItemAdapter extends BaseQuickAdapter<MorderDetailBean.SubOrder, BaseViewHolder> {
    /**
     * True shows the detail label and hides the status label; false does the reverse.
     */
    public final boolean detailPage;

    public MorderDetailItemAdapter(boolean detailPage) {
        super(R.layout.adapter_morder_detail_item);
        this.detailPage = detailPage;
    }

    @Override
    public void convert(BaseViewHolder helper, MorderDetailBean.SubOrder item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");

        // Keeps the holder out of the recycling pool, so a bound row's views are not reused for
        // another item.
        helper.setIsRecyclable(false);

        helper.setGone(R.id.tv_order_detail, this.detailPage);
        helper.setGone(R.id.tv_order_status, !this.detailPage);

        helper.setText(R.id.tv_dosage_form_name, item.getDosageFormName());
        helper.setText(R.id.tv_order_status, item.getStatusDesc());
        // The default title covers every dosage form other than treatment and material.
        String title = "处方合计：";
        if (Intrinsics.areEqual(item.getDosageForm(), "treatment")) {
            title = "服务合计：";
        } else if (Intrinsics.areEqual(item.getDosageForm(), "material")) {
            title = "材料合计：";
        }
        helper.setText(R.id.tv_prescription_price_title, title);
        helper.setText(R.id.tv_prescription_price, "¥" + item.getPrescriptionPrice());
        // All four optional groups are hidden first, so only the ones chosen below end up visible.
        helper.setGone(R.id.group_pharmacy, false);
        helper.setGone(R.id.group_delivery_method, false);
        helper.setGone(R.id.group_express_fee, false);
        helper.setGone(R.id.group_pickup_address, false);

        // Status is matched by its description text. A sub-order described as waiting for payment
        // or closed counts as unpaid and shows none of the optional groups.
        boolean unpaid = Intrinsics.areEqual(item.getStatusDesc(), MorderStatus.MORDER_WAIT_PAY.getDesc())
                || Intrinsics.areEqual(item.getStatusDesc(), MorderStatus.MORDER_CLOSED.getDesc());
        if (!unpaid) {
            // Treatment sub-orders show only a pickup address. Other forms show pharmacy and
            // delivery method, then the express fee when the method is 快递, or otherwise the pickup
            // address.
            if (Intrinsics.areEqual(item.getDosageForm(), "treatment")) {
                helper.setGone(R.id.group_pickup_address, true);
                helper.setText(R.id.tv_pickup_address, item.getPickUpFullAddress());
            } else {
                helper.setGone(R.id.group_pharmacy, true);
                helper.setText(R.id.tv_pharmacy_name, item.getPharmacyName());
                helper.setGone(R.id.group_delivery_method, true);
                helper.setText(R.id.tv_delivery_method, item.getPickUpMethod());
                if (Intrinsics.areEqual(item.getPickUpMethod(), "快递")) {
                    helper.setGone(R.id.group_express_fee, true);
                    helper.setText(R.id.tv_express_fee, "¥" + item.getLogisticPrice());
                } else {
                    helper.setGone(R.id.group_pickup_address, true);
                    helper.setText(R.id.tv_pickup_address, item.getPickUpFullAddress());
                }
            }
        }
    }

    // Default-argument constructor: bit 0 of mask selects the default value for detailPage.
    public MorderDetailItemAdapter(boolean detailPage, int mask, DefaultConstructorMarker marker) {
        // With mask 1, (true, 1, null) still builds with false; with mask 0, (true, 0, null) keeps
        // true.
        this((mask & 1) != 0 ? false : detailPage);
    }

    /**
     * Equivalent to passing false for the flag.
     */
    public MorderDetailItemAdapter() {
        this(false, 1, null);
    }
}

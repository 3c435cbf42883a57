/*
 * Fills each fast-recipe row with the order number, a status tag, the patient's name, sex, age,
 * phone and ID card number. It also registers a click on the whole row, which the hosting fragment
 * receives through its item-child-click listener and uses to open the detail screen.
 */
package com.bridavo.doctor.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.recipe.FastRecipeListInfoBean;
import com.bridavo.doctor.ui.mine.fragment.FastRecipeStatus;

import app.util.DensityUtils;

public class FastRecipeAdapter extends BaseQuickAdapter<FastRecipeListInfoBean, BaseViewHolder> {
    public FastRecipeAdapter() {
        super(R.layout.adapter_fast_recipe_list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, FastRecipeListInfoBean item) {
        // Only the current last row gets a bottom margin of 10. Every other row is set back to 0,
        // because a recycled holder can still carry the margin from when it was last.
        if (baseViewHolder.getAdapterPosition() == getData().size() - 1) {
            DensityUtils.setBottomMargin(baseViewHolder.itemView, 10);
        } else {
            DensityUtils.setBottomMargin(baseViewHolder.itemView, 0);
        }
        baseViewHolder.setText(R.id.tv_order_no, String.format("订单号：%1$s", item.getSheetNo()));
        // Refunded sheets get the grey shape and every other status gets the drug-mark shape.
        // intValue() unboxes sheetStatus, so a null status throws here.
        baseViewHolder.getView(R.id.tv_tag).setBackgroundResource(item.getSheetStatus().intValue() == FastRecipeStatus.REFUND.getCode() ? R.drawable.shape_999999_3 : R.drawable.shape_drug_mark_3);
        baseViewHolder.setText(R.id.tv_name_gender_age, String.format("%1$s   %2$s   %3$s岁", item.getPatientName(), item.getPatientSex(), item.getPatientAge()));
        baseViewHolder.setText(R.id.tv_phone, item.getPatientPhone());
        baseViewHolder.setText(R.id.tv_patient_no, item.getPatientIdCardNo());
        baseViewHolder.addOnClickListener(R.id.ll_item_view);
    }
}

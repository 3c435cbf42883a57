/*
 * Shows a read-only summary of one drug per row: its product name, a line combining specification,
 * quantity and unit, and its usage detail.
 */
package com.bridavo.doctor.ui.recipe.adapter.xi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.recipe.DrugXiDetailBean;

public final class RecipeXiPreviewAdapter extends BaseQuickAdapter<DrugXiDetailBean, BaseViewHolder> {

    public RecipeXiPreviewAdapter() {
        super(R.layout.adapter_recipe_xi_preview);
    }

    @Override
    public void convert(BaseViewHolder helper, DrugXiDetailBean item) {
        helper.setText(R.id.tv_drug_name, item.getProductName());
        // For specification "0.25g*24", quantity 2 and unit "盒", this reads "规格数量：(0.25g*24)*2盒".
        helper.setText(R.id.tv_gui_ge, "规格数量：("+item.getSpecification()+")*"+item.getQuantity()+item.getUnit());
        helper.setText(R.id.tv_use_method, "用法用量："+item.getUsageDetail());
    }
}

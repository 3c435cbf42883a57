/*
 * Renders one search result per row with labelled name, specification, unit and manufacturer. A
 * null item leaves the recycled view's old text in place, and clicks on tv_select go to the
 * item-child-click listener.
 */
package com.bridavo.doctor.ui.recipe.adapter.commondrugs;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.recipe.CommonDrugsListBean;

/**
 * 常用药Adapter
 */
public final class CommonDrugsSearchAdapter extends BaseQuickAdapter<CommonDrugsListBean, BaseViewHolder> {

    public CommonDrugsSearchAdapter() {
        super(R.layout.adapter_common_drugs_search_item);
    }

    @Override
    public void convert(BaseViewHolder helper, CommonDrugsListBean item) {
        if (item != null) {
            helper.setText(R.id.tv_drug_name, "名称：" + item.getName());
            helper.setText(R.id.tv_drug_specification, "规格：" + item.getSpecification());
            helper.setText(R.id.tv_unit, "单位：" + item.getUnit());
            helper.setText(R.id.tv_drug_enterprise, "厂家：" + item.getProductiveEnterprise());
        }
        helper.addOnClickListener(R.id.tv_select);
    }
}

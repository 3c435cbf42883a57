/*
 * Renders saved common drugs with labelled name, categories, specification, manufacturer and use
 * count. invokeMode, fixed at construction, switches each row between showing tv_invoke and
 * showing the tv_delete and tv_adjudge_type views. Clicks on the latter two go to the adapter's
 * item-child-click listener.
 */
package com.bridavo.doctor.ui.recipe.adapter.commondrugs;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.recipe.CommonDrugsListBean;
import com.bridavo.doctor.bean.recipe.common.CommonDrugTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用药Adapter
 */
public final class CommonDrugsAdapter extends BaseQuickAdapter<CommonDrugsListBean, BaseViewHolder> {

    public final boolean invokeMode;

    public CommonDrugsAdapter(boolean invokeMode) {
        super(R.layout.adapter_common_drugs);
        this.invokeMode = invokeMode;
    }

    @Override
    public void convert(BaseViewHolder helper, CommonDrugsListBean item) {
        // setGone shows a view when its flag is true, so invoke mode shows only tv_invoke, and
        // otherwise only tv_delete and tv_adjudge_type are shown.
        helper.setGone(R.id.tv_delete, !invokeMode);
        helper.setGone(R.id.tv_adjudge_type, !invokeMode);
        helper.setGone(R.id.tv_invoke, invokeMode);
        if (item != null) {
            helper.setText(R.id.tv_drug_name, "名称：" + item.getName());
            Iterable<CommonDrugTypeBean> typeData = item.getTypeData();
            String typeNames = null;
            if (typeData != null) {
                List<String> names = new ArrayList<>();
                for (CommonDrugTypeBean type : typeData) {
                    names.add(type.getTypeName());
                }
                // Category names are joined with "；", so two types A and B give "分类：A；B". A null
                // list leaves typeNames null.
                typeNames = TextUtils.join("；", names);
            }
            helper.setText(R.id.tv_drug_type, "分类：" + typeNames);
            helper.setText(R.id.tv_drug_specification, "规格：" + item.getSpecification());
            helper.setText(R.id.tv_drug_enterprise, "厂家：" + item.getProductiveEnterprise());
            helper.setText(R.id.tv_use_count, "使用：" + item.getCount() + " 次");
        }
        helper.addOnClickListener(R.id.tv_delete, R.id.tv_adjudge_type);
    }

}

/*
 * Binds each dosage-form entry's name into a one-line list row; the adapter keeps no state and
 * handles no clicks.
 */
package com.bridavo.doctor.ui.recipe.adapter.zhong;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.recipe.JiXingInfoBean;

import kotlin.jvm.internal.Intrinsics;

public final class SelectDrugTypeAdapter extends BaseQuickAdapter<JiXingInfoBean, BaseViewHolder> {
    public SelectDrugTypeAdapter() {
        super(R.layout.adapter_select_drug_type);
    }

    @Override
    public void convert(BaseViewHolder helper, JiXingInfoBean item) {
        // Both checks throw on a null helper or item instead of binding an empty row.
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        helper.setText(R.id.tv_name, item.getName());
    }
}

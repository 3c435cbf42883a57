package com.bridavo.doctor.ui.recipe.adapter.common;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.recipe.DrugZYBean;

/**
 * The search results under the herbal drug input: one row a drug, by its common name.
 */
public final class CommonAddDrugsSearchAdapter extends BaseQuickAdapter<DrugZYBean, BaseViewHolder> {
    public CommonAddDrugsSearchAdapter() {
        super(R.layout.adapter_add_drugs_search_write);
    }

    @Override
    public void convert(BaseViewHolder helper, DrugZYBean item) {
        helper.setText(R.id.tv_name, item.getCommonName());
        helper.setGone(R.id.tv_sales_price, false);
    }
}

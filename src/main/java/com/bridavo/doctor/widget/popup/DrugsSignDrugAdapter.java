/*
 * Shows each DrugZYBean as one row of the adapter_drug_sign_inner layout, with the drug's common
 * name and its quantity followed directly by its unit.
 */
package com.bridavo.doctor.widget.popup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.recipe.DrugZYBean;

public final class DrugsSignDrugAdapter extends BaseQuickAdapter<DrugZYBean, BaseViewHolder> {
    public DrugsSignDrugAdapter() {
        // Each row is inflated from this one layout, and the item data is filled in later by
        // convert.
        super(R.layout.adapter_drug_sign_inner);
    }

    @Override
    public void convert(BaseViewHolder helper, DrugZYBean item) {
        helper.setText(R.id.tv_name, item.getCommonName());
        helper.setText(R.id.tv_quantity, item.getQuantity() + item.getUnit());
    }
}

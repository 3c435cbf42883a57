/*
 * Lists disease entries, each shown as name, the literal "#m", then code; for example, name A and
 * code 01 give "A#m01". A null item is left unbound.
 */
package com.bridavo.doctor.ui.recipe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.recipe.medicare.MhsBasicInfoBean;

public final class MenGuiDiseaseAdapter extends BaseQuickAdapter<MhsBasicInfoBean.Mzdbjbs, BaseViewHolder> {

    public MenGuiDiseaseAdapter() {
        super(R.layout.adapter_men_gui_disease);
    }

    @Override
    public void convert(BaseViewHolder holder, MhsBasicInfoBean.Mzdbjbs item) {
        if (item != null) {
            holder.setText(R.id.tv_disease_name, item.getName() + "#m" + item.getCode());
        }
    }
}

/*
 * Shows one line of match text per patient match.
 */
package com.bridavo.doctor.ui.subscribeinquiry.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.subscribeinquiry.PatientMatchBean;

public final class PatientMatchAdapter extends BaseQuickAdapter<PatientMatchBean, BaseViewHolder> {

    public PatientMatchAdapter() {
        super(R.layout.adapter_patient_match_item);
    }

    @Override
    public void convert(BaseViewHolder helper, PatientMatchBean item) {
        // The bean rebuilds its display text on each bind, so this call must come before
        // getDisplayText is read.
        item.buildDisplayText();
        helper.setText(R.id.tv_match_text, item.getDisplayText());
    }
}

/*
 * Lists expert suggestions. Each row is labelled "专家建议" plus a 1-based number taken from its
 * adapter position, followed by the suggestion's type description and detail.
 */
package com.bridavo.doctor.ui.huizhen.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.consultation.SuggestListBean;

public final class ExpertsSuggestListAdapter extends BaseQuickAdapter<SuggestListBean, BaseViewHolder> {

    public ExpertsSuggestListAdapter() {
        super(R.layout.item_experts_suggest_list);
    }

    @Override
    public void convert(BaseViewHolder helper, SuggestListBean item) {
        // The absolute adapter position is 0-based, so the first row reads "专家建议1". The number is
        // computed when the row is bound.
        helper.setText(R.id.tv_no, "专家建议" + (helper.getAbsoluteAdapterPosition() + 1));

        helper.setText(R.id.tv_dosage, item.getTypeDesc());
        helper.setText(R.id.tv_suggestion, item.suggestDetail());
    }

}

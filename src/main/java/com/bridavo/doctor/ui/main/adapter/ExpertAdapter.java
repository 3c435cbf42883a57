package com.bridavo.doctor.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.information.InformationListBean;

/**
 * Rows of the legacy information lists (学习园地, 典型医案, articles): the title and the short
 * content. type 1 is the compact row of the recommend page, which leaves the short content out.
 */
public final class ExpertAdapter extends BaseQuickAdapter<InformationListBean, BaseViewHolder> {
    public int type;

    public ExpertAdapter() {
        super(R.layout.adapter_expert_item);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, InformationListBean item) {
        helper.setText(R.id.tv_title, item.getInfoName());
        helper.setText(R.id.tv_content, item.getShortContent());
        helper.setGone(R.id.tv_content, type != 1);
    }
}

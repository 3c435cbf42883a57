/*
 * Binds inquiry sheets as rows showing the name and question count, plus three default badges
 * driven by config. Each badge's flag is whether the row's type equals the type of the male,
 * female or child default in config. setConfig stores a new config and rebinds every row.
 */
package com.bridavo.doctor.ui.inquiry.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.inquiry.InquirySheetConfigResp;
import com.bridavo.doctor.bean.inquiry.InquirySheetListBean;

import java.util.Objects;

public final class InquirySheetListAdapter extends BaseQuickAdapter<InquirySheetListBean, BaseViewHolder> {
    public InquirySheetConfigResp config;

    public InquirySheetListAdapter() {
        super(R.layout.adapter_inquiry_sheet_list_item);
    }

    @Override
    public void convert(BaseViewHolder holder, InquirySheetListBean item) {
        holder.setText(R.id.tv_sheet_title, item.getName());
        // A sheet whose getNum is 5 reads "共5题".
        holder.setText(R.id.tv_topic_count, "共" + (item.getNum()) + "题");
        // A null config or a null section compares against null, so only rows whose own type is
        // null get a true flag.
        holder.setGone(R.id.tv_male_default, Objects.equals(item.getType(),
                config == null ? null : config.getMale() == null ? null : config.getMale().getType()));
        holder.setGone(R.id.tv_female_default, Objects.equals(item.getType(),
                config == null ? null : config.getFemale() == null ? null : config.getFemale().getType()));
        holder.setGone(R.id.tv_kid_default, Objects.equals(item.getType(),
                config == null ? null : config.getChild() == null ? null : config.getChild().getType()));
    }

    public final void setConfig(InquirySheetConfigResp bean) {
        this.config = bean;
        notifyDataSetChanged();
    }
}

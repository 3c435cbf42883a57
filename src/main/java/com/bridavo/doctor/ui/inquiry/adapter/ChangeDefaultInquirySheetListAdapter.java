/*
 * Binds inquiry sheets as rows showing the sheet name and a check mark, and checks each row whose
 * type equals the type of the selected bean. Setting the selection rebinds every row through
 * notifyDataSetChanged.
 */
package com.bridavo.doctor.ui.inquiry.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.inquiry.InquirySheetListBean;

import java.util.Objects;

public final class ChangeDefaultInquirySheetListAdapter extends BaseQuickAdapter<InquirySheetListBean, BaseViewHolder> {

    public InquirySheetListBean selected;

    public final InquirySheetListBean getSelected() {
        return selected;
    }

    public final void setSelected(final InquirySheetListBean bean) {
        selected = bean;
        notifyDataSetChanged();
    }

    public ChangeDefaultInquirySheetListAdapter() {
        super(R.layout.adapter_change_default_inquiry_sheet_list_item);
    }

    @Override
    public void convert(BaseViewHolder holder, InquirySheetListBean item) {
        holder.setText(R.id.tv_sheet_title, item.getName());
        ImageView ck = holder.getView(R.id.iv_check);
        // With no selection the comparison is against null, so a row whose own type is also null
        // is checked.
        ck.setSelected(Objects.equals(item.getType(), selected == null ? null : selected.getType()));
    }
}

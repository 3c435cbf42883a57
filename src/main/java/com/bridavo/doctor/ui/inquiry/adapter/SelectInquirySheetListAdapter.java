/*
 * Binds inquiry sheets as plain rows that show only the sheet name, using the select-sheet item
 * layout.
 */
package com.bridavo.doctor.ui.inquiry.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.inquiry.InquirySheetListBean;

public final class SelectInquirySheetListAdapter extends BaseQuickAdapter<InquirySheetListBean, BaseViewHolder> {
    public SelectInquirySheetListAdapter() {
        super(R.layout.adapter_select_inquiry_sheet_list_item);
    }

    @Override
    public void convert(BaseViewHolder holder, InquirySheetListBean item) {
        // This adapter keeps no selection state, unlike the change-default list.
        holder.setText(R.id.tv_sheet_title, item.getName());
    }
}

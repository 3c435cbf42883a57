/*
 * Shows each consultation tag's name in a diamond-shaped text view, styling the first row
 * differently.
 */
package com.bridavo.doctor.ui.ysbhz.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.consultation.ConsultationTagBean;
import com.bridavo.doctor.widget.DiamondTextView;

public final class ConsultationTagAdapter extends BaseQuickAdapter<ConsultationTagBean, BaseViewHolder> {
    public ConsultationTagAdapter() {
        super(R.layout.item_consultation_tag);
    }

    @Override
    public void convert(BaseViewHolder holder, ConsultationTagBean item) {
        DiamondTextView mediaView = holder.getView(R.id.tv_tag);
        // Only the row at absolute adapter position 0 has its corner set to bottom right; every
        // other row leaves the view's corner location as it currently is.
        if (holder.getAbsoluteAdapterPosition() == 0) {
            mediaView.setCornerLocation(DiamondTextView.CornerLocation.BOTTOM_RIGHT);
        }
        mediaView.setText(item.getTagName());
    }
}

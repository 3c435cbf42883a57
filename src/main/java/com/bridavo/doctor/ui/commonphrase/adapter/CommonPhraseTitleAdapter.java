/*
 * Renders common-phrase titles and highlights the row whose position equals selectedPosition.
 * setSelectedPosition stores a new index and redraws every row, so the old highlight clears.
 * getSelectedBean reads the data list at that same index. The editable flag is stored but is not
 * read by the bind code here.
 */
package com.bridavo.doctor.ui.commonphrase.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.commonphrase.CommonPhrasesTitleBean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CommonPhraseTitleAdapter extends BaseQuickAdapter<CommonPhrasesTitleBean, BaseViewHolder> {
    public final Boolean editable;
    /**
     * Starts at 0, so the first row is highlighted until another index is set.
     */
    public int selectedPosition;

    public CommonPhraseTitleAdapter() {
        this(null, 1, null);
    }

    public CommonPhraseTitleAdapter(Boolean editable) {
        super(R.layout.adapter_common_phrase_title);
        this.editable = editable;
    }

    // Default-argument constructor: when bit 0 of mask is set, editable falls back to FALSE
    public CommonPhraseTitleAdapter(Boolean editable, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Boolean.FALSE : editable);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CommonPhrasesTitleBean commonPhrasesTitleBean) {
        baseViewHolder.setText(R.id.tv_title, commonPhrasesTitleBean != null ? commonPhrasesTitleBean.getTitle() : null);
        // A row counts as selected only when its current adapter position equals selectedPosition.
        baseViewHolder.itemView.setSelected(this.selectedPosition == baseViewHolder.getAbsoluteAdapterPosition());
    }

    public final CommonPhrasesTitleBean getSelectedBean() {
        // No bounds check is made, so an empty list or an index past the end throws
        // IndexOutOfBoundsException.
        return getData().get(this.selectedPosition);
    }

    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Refreshes the whole list, because the previous index is not kept and so cannot be
        // redrawn alone.
        notifyDataSetChanged();
    }
}

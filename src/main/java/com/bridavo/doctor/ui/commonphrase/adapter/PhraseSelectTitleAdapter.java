/*
 * Renders title rows for a phrase picker and highlights the row whose bean id equals the id of
 * selectedBean. Because matching is by id rather than by instance, a reloaded list with new bean
 * objects still shows the same selection. setSelectedBean stores the choice and redraws every row.
 */
package com.bridavo.doctor.ui.commonphrase.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.commonphrase.CommonPhrasesTitleBean;

import java.util.Objects;

public final class PhraseSelectTitleAdapter extends BaseQuickAdapter<CommonPhrasesTitleBean, BaseViewHolder> {
    public CommonPhrasesTitleBean selectedBean;

    public PhraseSelectTitleAdapter() {
        super(R.layout.adapter_phrase_select_title);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CommonPhrasesTitleBean commonPhrasesTitleBean) {
        baseViewHolder.setText(R.id.tv_title, commonPhrasesTitleBean != null ? commonPhrasesTitleBean.getTitle() : null);
        View view = baseViewHolder.itemView;
        CommonPhrasesTitleBean selected = this.selectedBean;
        // With no selection the left side is null, so any row whose own bean or id is null
        // compares equal and is marked selected.
        view.setSelected(Objects.equals(selected != null ? selected.getId() : null, commonPhrasesTitleBean != null ? commonPhrasesTitleBean.getId() : null));
    }

    public final CommonPhrasesTitleBean getSelectedBean() {
        return this.selectedBean;
    }

    public final void setSelectedBean(CommonPhrasesTitleBean selectBean) {
        this.selectedBean = selectBean;
        // Redraws all rows so that both the old highlight and the new one are updated.
        notifyDataSetChanged();
    }
}

/*
 * Binds common-phrase content items into rows of adapter_common_phrase_content, each showing the
 * item's text. An edit/delete strip has its visibility driven by the editable flag. Taps on the
 * edit and delete icons are handed to the base adapter's child-click listener rather than handled
 * here.
 */
package com.bridavo.doctor.ui.commonphrase.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.commonphrase.CommonPhrasesContentBean;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CommonPhraseContentAdapter extends BaseQuickAdapter<CommonPhrasesContentBean, BaseViewHolder> {
    public final Boolean editable;

    public CommonPhraseContentAdapter() {
        // Passes mask 1 so that editable becomes FALSE rather than null.
        this(null, 1, null);
    }

    public CommonPhraseContentAdapter(Boolean editable) {
        super(R.layout.adapter_common_phrase_content);
        this.editable = editable;
    }

    // Default-argument constructor: when bit 0 of mask is set, editable falls back to FALSE
    public CommonPhraseContentAdapter(Boolean editable, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Boolean.FALSE : editable);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CommonPhrasesContentBean commonPhrasesContentBean) {
        baseViewHolder.setText(R.id.tv_content, commonPhrasesContentBean != null ? commonPhrasesContentBean.getContent() : null);
        // Comparing against Boolean.TRUE with Objects.equals treats a null editable like FALSE and
        // avoids an unboxing NullPointerException.
        baseViewHolder.setGone(R.id.ll_edit_del, Objects.equals(this.editable, Boolean.TRUE));
        // Registers both icons as child views so their taps reach the item-child click listener.
        baseViewHolder.addOnClickListener(R.id.iv_edit, R.id.iv_delete);
    }
}

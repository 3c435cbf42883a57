/*
 * Binds SelectBean rows to item_select_pop. A row's selection drives the name's activated state
 * and, when showSelectFlag is false, a selection mark. Characters of highlightText are coloured
 * inside the name, and the last row hides its divider.
 */
package com.bridavo.doctor.widget.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.main.SelectBean;

public class SelectAdapter extends BaseQuickAdapter<SelectBean, BaseViewHolder> {
    /**
     * When true, the iv_select_flag view's visibility is never touched by convert.
     */
    public boolean showSelectFlag = true;
    /**
     * An empty value turns highlighting off and the plain name is shown.
     */
    public String highlightText = "";

    public void setShowSelectFlag(boolean showSelectFlag) {
        this.showSelectFlag = showSelectFlag;
    }

    public Context context;

    public SelectAdapter(Context context) {
        super(R.layout.item_select_pop);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, SelectBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        if (item.isSelected()) {
            if (!showSelectFlag) helper.getView(R.id.iv_select_flag).setVisibility(View.VISIBLE);
            tvName.setActivated(true);
        } else {
            if (!showSelectFlag) helper.getView(R.id.iv_select_flag).setVisibility(View.GONE);
            tvName.setActivated(false);
        }
        if (TextUtils.isEmpty(highlightText) || TextUtils.isEmpty(item.getName()))
            helper.setText(R.id.tv_name, item.getName());
        else
            highlightKeyword(helper.getView(R.id.tv_name), item.getName(), highlightText);

        // Compares with the layout position, so only the row at the end of the data has its
        // divider hidden.
        if (getData().size() - 1 == helper.getLayoutPosition()) {
            helper.getView(R.id.v_divider).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.v_divider).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Colours one character per keyword character: the first occurrence in fullText of each one,
     * in mainColor. For example, fullText "banana" with keyword "an" colours indices 1 and 2 only,
     * not the later a and n. The text is set only when all inputs are present.
     */
    public void highlightKeyword(TextView textView, String fullText, String keyword) {
        if (textView != null && !TextUtils.isEmpty(fullText) && !TextUtils.isEmpty(keyword)) {
            SpannableString spannableString = new SpannableString(fullText);
            for (int i = 0; i < keyword.length(); i++) {
                char c = keyword.charAt(i);
                int index = fullText.indexOf(String.valueOf(c));
                if (index != -1) {
                    // The colour is resolved through the base adapter's mContext.
                    ForegroundColorSpan redSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.mainColor));
                    spannableString.setSpan(redSpan, index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            textView.setText(spannableString);
        }
    }
}

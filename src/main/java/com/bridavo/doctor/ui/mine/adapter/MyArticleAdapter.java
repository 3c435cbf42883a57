/*
 * Renders the user's articles with title, text, creation time and read count, and routes row taps
 * to the item click listener. A public flag, read on each bind, decides whether the more icon
 * appears.
 */
package com.bridavo.doctor.ui.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.mine.MyArticleBean;

import java.util.Locale;

public class MyArticleAdapter extends BaseQuickAdapter<MyArticleBean, BaseViewHolder> {
    public MyArticleAdapter() {
        super(R.layout.adapter_my_article);
    }
    /**
     * Takes effect on a row only when that row is next bound, for example after a notify call.
     */
    public boolean showMore = false;

    private void dispatchItemClick(BaseViewHolder baseViewHolder, View view) {
        if (getOnItemClickListener() != null) {
            getOnItemClickListener().onItemClick(this, view, baseViewHolder.getAdapterPosition());
        }
    }

    @Override
    public void convert(BaseViewHolder helper, MyArticleBean item) {
        // setGone(id, visible) shows the view only when passed true, so a true flag hides the
        // icon. A false flag shows the icon and makes it a child click.
        if (showMore) {
            helper.setGone(R.id.iv_more, false);
        } else {
            helper.setGone(R.id.iv_more, true);
            helper.addOnClickListener(R.id.iv_more);
        }
        helper.setText(R.id.tv_title, item.getArticleTitle());
        helper.setText(R.id.tv_content, item.getArticleText());
        helper.setText(R.id.tv_time, item.getCreateTime());
        // Locale.CHINA fixes the digit format, so a count of 12 renders as 12已看.
        helper.setText(R.id.tv_read_count, String.format(Locale.CHINA, "%1$d已看", item.getReadTimes()));
        helper.itemView.setOnClickListener(v -> dispatchItemClick(helper, v));
    }
}

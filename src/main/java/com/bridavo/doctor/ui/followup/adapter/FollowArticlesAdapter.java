/*
 * Lists follow-up articles with a rounded cover image, title, update time and an optional toggle
 * icon. The host reads and writes selectedArticle, and each bind marks the toggle selected when
 * its article equals that value. The toggle's taps are forwarded through the adapter's child-click
 * listener.
 */
package com.bridavo.doctor.ui.followup.adapter;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.followup.ArticleListBean;

import app.util.GlideOptions;

public final class FollowArticlesAdapter extends BaseQuickAdapter<ArticleListBean, BaseViewHolder> {


    /**
     * Fixed at construction and used as the toggle icon's visibility flag on every bind. The
     * no-argument constructor passes false.
     */
    public final boolean toggleVisible;

    /**
     * Changing this value does not redraw any rows; the caller must notify the adapter for the
     * toggles to update.
     */
    public ArticleListBean selectedArticle;

    public FollowArticlesAdapter(boolean toggleVisible) {
        super(R.layout.adapter_follow_articles_item);
        this.toggleVisible = toggleVisible;
    }

    public FollowArticlesAdapter() {
        this(false);
    }

    @Override
    public void convert(BaseViewHolder holder, ArticleListBean it) {
        if (it != null) {
            ImageView coverView = (ImageView) holder.getView(R.id.iv_cover_pic);
            Glide.with(coverView).load(it.getCoverPic()).apply(GlideOptions.roundedCorners(10.0F)).into(coverView);

            holder.setText(R.id.tv_article_title, it.getTitle());
            holder.setText(R.id.tv_article_time, it.getUpdateTime());
            holder.setGone(R.id.iv_toggle, toggleVisible);
            ImageView toggleView = (ImageView) holder.getView(R.id.iv_toggle);
            if (toggleView != null) {
                // Compares with equals, so an equal but different instance also counts as
                // selected.
                toggleView.setSelected(Intrinsics.areEqual(selectedArticle, it));
            }

            // Registered on every bind so the host can change the selection when the toggle is
            // tapped.
            holder.addOnClickListener(R.id.iv_toggle);
        }
    }

    public final ArticleListBean getSelectedArticle() {
        return selectedArticle;
    }

    public final void setSelectedArticle(ArticleListBean selectedArticle) {
        this.selectedArticle = selectedArticle;
    }


}

/*
 * Binds each help entry to one row of a quick-adapter list: the title line joins sort name and
 * title with a hyphen, the duration text is shown as given, and Glide loads the cover image with
 * rounded corners into the row's image view. A null item binds nothing.
 */
package com.bridavo.doctor.ui.usehelp.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.help.HelpListBean;

import app.util.GlideOptions;

public final class AdapterUseHelpList extends BaseQuickAdapter<HelpListBean, BaseViewHolder> {

    public AdapterUseHelpList() {
        super(R.layout.adapter_use_help_list_item);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, HelpListBean item) {
        if (item != null) {
            // A sort name "Basics" and title "Login" show as "Basics-Login".
            baseViewHolder.setText(R.id.tv_title_name, item.getSortName() + '-' + item.getTitle());
            baseViewHolder.setText(R.id.tv_video_duration, item.getVideoTime());
            ImageView coverView = (ImageView) baseViewHolder.getView(R.id.iv_cover_pic);
            Glide.with(coverView).load(item.getImg()).apply(GlideOptions.roundedCorners(5.0f)).into(coverView);
        }
    }

}

/*
 * Loads each ImgBean's URL into the row's single ImageView with Glide and applies
 * GlideOptions.withPlaceholder with ic_default.
 */
package com.bridavo.doctor.ui.msg.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.msg.ImgBean;

import com.bumptech.glide.Glide;
import app.util.GlideOptions;

public class ImgAdapter extends BaseQuickAdapter<ImgBean, BaseViewHolder> {
    public ImgAdapter() {
        super(R.layout.adapter_img);
    }

    @Override
    public void convert(BaseViewHolder helper, ImgBean item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        Glide.with(mContext)
                .load(item.getUrl())
                .apply(GlideOptions.withPlaceholder(R.drawable.ic_default))
                .into(imageView);
        // Registers the image as a child click target, so taps reach the adapter's child-click
        // listener with the row position.
        helper.addOnClickListener(R.id.iv_img);
    }
}

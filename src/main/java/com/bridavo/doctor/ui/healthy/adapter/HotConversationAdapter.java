/*
 * Binds hot-post items into list rows that share one layout. Each row loads its cover through
 * Glide with the shared default options, then shows the title and a view-count label. The layout
 * type is fixed at construction and decides whether each row's width is forced to 145dp.
 */
package com.bridavo.doctor.ui.healthy.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.healthy.HotConversationBean;

import app.util.GlideOptions;

/**
 * 热贴Adapter
 */
public final class HotConversationAdapter extends BaseQuickAdapter<HotConversationBean, BaseViewHolder> {

    /**
     * 布局类型，为0时条目宽度固定为145dp
     */
    public final int layoutType;

    public HotConversationAdapter() {
        // Defaults to layout type 1, so rows keep the width given in the layout XML.
        this(1);
    }

    public HotConversationAdapter(int layoutType) {
        super(R.layout.adapter_hot_conversation);
        this.layoutType = layoutType;
    }

    @Override
    public void convert(BaseViewHolder helper, HotConversationBean item) {
        // Only type 0 overrides the width. Because the type is final per adapter, every row of one
        // adapter ends up the same width.
        if (layoutType == 0) {
            helper.itemView.getLayoutParams().width = SizeUtils.dp2px(145f);
        }

        // 1. 获取控件
        // 2. 加载显示数据
        ImageView coverImageView = helper.getView(R.id.iv_cover); // 封面
        Glide.with(coverImageView).load(item.getPicUrl()).apply(GlideOptions.defaultOptions()).into(coverImageView);
        helper.setText(R.id.tv_title, item.getHotName());
        // The read count is concatenated straight into the label, so 120 shows as "120浏览量".
        helper.setText(R.id.tv_brown_count, item.getReadTime() + "浏览量");
    }


}

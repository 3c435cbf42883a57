/*
 * Multi-type adapter for the study list, where each bean's getItemType picks its layout; types 3
 * and 12 share one layout. convert first sets the title and abstract for every row, then fills
 * views specific to the type. Types 3 and 12 get an author line and a rounded cover, and type 1
 * gets a date and a view count. Type 20 replaces the title with getTitle and adds a date, a
 * duration and a cover from getCoverUrl.
 */
package com.bridavo.doctor.ui.healthy.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.information.InformationListBean;

import java.util.List;

import app.util.GlideOptions;

/**
 * 学习列表适配器
 */
public final class StudyListAdapter extends BaseMultiItemQuickAdapter<InformationListBean, BaseViewHolder> {

    public StudyListAdapter(List<InformationListBean> data) {
        super(data);
        // Four item types map to three layouts. Because 3 and 12 share a layout, they also share a
        // single case in convert.
        addItemType(1,R.layout.layout_study_lyhf_item);
        addItemType(3,R.layout.layout_study_xxzy_item);
        addItemType(12,R.layout.layout_study_xxzy_item);
        addItemType(20,R.layout.layout_study_zbjj_item);
    }

    @Override
    public void convert(BaseViewHolder helper, InformationListBean item) {
        // 1. 获取控件
        // 2. 加载数据显示
        if(item!=null) {
            // Set before the switch for every type. Type 20 then overwrites this title with
            // getTitle.
            helper.setText(R.id.tv_title, item.getInfoName());//标题
            helper.setText(R.id.tv_abstract,item.getShortContent());//摘要
            int itemType = item.getItemType();
            switch (itemType) {
                case 3:
                case 12:
                    // A null level or nickname becomes an empty string. For example, level "主任"
                    // with a null nickname gives "主任  ", followed by the two separator spaces.
                    helper.setText(R.id.tv_author, (item.getAuthorLevel() == null ? "" : item.getAuthorLevel()) + "  " + (item.getAuthorNickname() == null ? "" : item.getAuthorNickname()));//作者
                    ImageView convert1Cover = helper.getView(R.id.iv_cover);
                    // GlideOptions.roundedCorners(5f) gives the cover 5-unit rounded corners,
                    // matching the type 20 cover below.
                    Glide.with(convert1Cover).load(item.getCoverPic()).apply(GlideOptions.roundedCorners(5f)).into(convert1Cover);
                    break;
                case 1:
                    helper.setText(R.id.tv_date, item.getCreateTime());//时间
                    // A null read time leaves only the suffix, so the label reads just "浏览".
                    helper.setText(R.id.tv_brown_count, (item.getReadTime() == null ? "" : item.getReadTime()) + "浏览");//浏览量
                    break;
                case 20:
                    helper.setText(R.id.tv_title,item.getTitle());
                    helper.setText(R.id.tv_date,item.getCreateTime());
                    // String.valueOf shows the raw video time value with no unit or clock
                    // formatting.
                    helper.setText(R.id.tv_video_duration,String.valueOf(item.getVideoTime()));
                    ImageView convert4Cover = helper.getView(R.id.iv_cover);
                    Glide.with(convert4Cover).load(item.getCoverUrl()).apply(GlideOptions.roundedCorners(5f)).into(convert4Cover);
                    break;
            }
        }
    }
}

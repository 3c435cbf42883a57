/*
 * Binds information entries into one row layout that shows a title, a read-count label and the
 * short content text.
 */
package com.bridavo.doctor.ui.healthy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.information.InformationListBean;

import java.util.Locale;

/**
 * 资讯列表适配器
 */
public class QuanWeiListAdapter extends BaseQuickAdapter<InformationListBean, BaseViewHolder> {
    public QuanWeiListAdapter() {
        super(R.layout.adapter_quan_wen_list);
    }

    @Override
    public void convert(final BaseViewHolder helper, final InformationListBean item) {
        helper.setText(R.id.tv_quanwei_name, item.getInfoName()); // 标题
        // Locale.CHINA fixes the formatting locale, and %1$s inserts the read time through its
        // string form, so 35 becomes "35浏览".
        helper.setText(R.id.tv_quanwei_visit, String.format(Locale.CHINA, "%1$s浏览", item.getReadTime())); // 浏览量
        helper.setText(R.id.tv_quanwei_content, item.getShortContent()); //文本
    }
}

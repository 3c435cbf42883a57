/*
 * Fills a feedback record row with its submit time and requirement type, each after a fixed label.
 * For a null item nothing is set, so a recycled row keeps its previous text.
 */
package com.bridavo.doctor.ui.feedback.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.feedback.FeedbackDetailBean;

public final class FeedBackRecordAdapter extends BaseQuickAdapter<FeedbackDetailBean, BaseViewHolder> {
    public FeedBackRecordAdapter() {
        super(R.layout.adapter_feed_back_record_item);
    }

    @Override
    public void convert(BaseViewHolder holder, FeedbackDetailBean it) {
        if (it != null) {
            holder.setText(R.id.tv_commit_time, "提交时间：" + it.getCreateTime());
            holder.setText(R.id.tv_feedback_type, "需求类型：" + it.getMoldName());
        }
    }
}

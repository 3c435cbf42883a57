/*
 * Lists review items as selectable titles. A row's title view is marked selected when its item
 * equals selectedReview, which the host sets.
 */
package com.bridavo.doctor.ui.followup.adapter;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.followup.ReviewListBean;

public final class FollowReviewChoiceAdapter extends BaseQuickAdapter<ReviewListBean, BaseViewHolder> {

    /**
     * Setting this does not redraw the rows; the caller needs to notify the adapter.
     */
    public ReviewListBean selectedReview;

    public FollowReviewChoiceAdapter() {
        super(R.layout.adapter_follow_review_choice_item);
    }

    @Override
    public void convert(BaseViewHolder holder, ReviewListBean it) {
        if (it != null) {
            holder.setText(R.id.tv_title_name, it.getTitle());
            TextView titleView = (TextView) holder.getView(R.id.tv_title_name);
            // Compares with equals, so a null selection leaves every title unselected.
            titleView.setSelected(Intrinsics.areEqual(selectedReview, it));
        }
    }

    public final ReviewListBean getSelectedReview() {
        return selectedReview;
    }

    public final void setSelectedReview(ReviewListBean selectedReview) {
        this.selectedReview = selectedReview;
    }
}

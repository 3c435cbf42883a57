/*
 * Lists feedback forms as selectable titles. A row's title view is marked selected when its item
 * equals selectedFeedback, which the host sets.
 */
package com.bridavo.doctor.ui.followup.adapter;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.followup.FeedbackListBean;

public final class FollowFeedbackAdapter extends BaseQuickAdapter<FeedbackListBean, BaseViewHolder> {

    /**
     * Changing this does not refresh the rows; the adapter has to be notified for the selected
     * state to show.
     */
    public FeedbackListBean selectedFeedback;

    public FollowFeedbackAdapter() {
        super(R.layout.adapter_follow_review_choice_item);
    }


    @Override
    public void convert(BaseViewHolder holder, FeedbackListBean it) {
        if (it != null) {
            TextView titleView = (TextView) holder.getView(R.id.tv_title_name);
            if (titleView != null) {
                // Compares with equals. A null selection matches no non-null item.
                titleView.setSelected(Intrinsics.areEqual(selectedFeedback, it));
            }

            holder.setText(R.id.tv_title_name, it.getTitle());
        }
    }

    public final FeedbackListBean getSelectedFeedback() {
        return selectedFeedback;
    }

    public final void setSelectedFeedback(FeedbackListBean selectedFeedback) {
        this.selectedFeedback = selectedFeedback;
    }
}

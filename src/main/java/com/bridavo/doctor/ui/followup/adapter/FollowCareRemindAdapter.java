/*
 * Lists care reminders with their text and creation time, plus toggle and delete icons whose
 * visibility is fixed at construction. The selection is kept as an adapter position in
 * selectedPosition, which the host sets. Each bind marks the toggle selected when the holder's
 * binding position equals that value. Delete taps go through the child-click listener.
 */
package com.bridavo.doctor.ui.followup.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.followup.FollowCareListBean;

public final class FollowCareRemindAdapter extends BaseQuickAdapter<FollowCareListBean, BaseViewHolder> {

    public final boolean toggleVisible;

    public final boolean deleteVisible;

    /**
     * -1 means no row is selected. A new value shows only after the adapter is notified.
     */
    public int selectedPosition = -1;

    public FollowCareRemindAdapter(boolean toggleVisible, boolean deleteVisible) {
        super(R.layout.adapter_followup_care_remind);
        this.toggleVisible = toggleVisible;
        this.deleteVisible = deleteVisible;
    }

    public FollowCareRemindAdapter() {
        this(false, false);
    }


    @Override
    public void convert(BaseViewHolder holder, FollowCareListBean it) {
        holder.setGone(R.id.iv_toggle,toggleVisible);
        holder.setGone(R.id.iv_delete,deleteVisible);
        if (it != null) {
            ImageView toggleView = (ImageView) holder.getView(R.id.iv_toggle);
            if (toggleView != null) {
                // Selection follows position, not the item, so inserting or removing rows moves
                // the highlight to whatever item then sits at that index.
                toggleView.setSelected(holder.getBindingAdapterPosition() == selectedPosition);
            }
            holder.setText(R.id.tv_name, it.getCareText());
            holder.setText(R.id.tv_create_time, it.getCreateTime());
        }

        // Registered even for a null item, so a delete tap is still reported for that row.
        holder.addOnClickListener(R.id.iv_delete);
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}

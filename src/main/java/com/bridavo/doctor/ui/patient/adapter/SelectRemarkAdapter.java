/*
 * Single-choice list of remark options. setSelectedPosition moves the selected flag on the beans
 * from the old row to the new one, then redraws every row. convert shows the check icon from each
 * bean's flag, hides the divider on the last row and passes row taps to the adapter's item click
 * listener.
 */
package com.bridavo.doctor.ui.patient.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.patient.SelectRemarkBean;

public class SelectRemarkAdapter extends BaseQuickAdapter<SelectRemarkBean, BaseViewHolder> {
    public SelectRemarkAdapter() {
        super(R.layout.adapter_select_remark);
    }
    /**
     * -1 means nothing is chosen; getSelectedItem treats any value outside the data range the same
     * way.
     */
    public int selectedPosition = -1;
    @Override
    public void convert(BaseViewHolder helper, SelectRemarkBean item) {
        int position = helper.getAdapterPosition();
        // With 4 rows, only position 3 hides its divider; both branches are set because views are
        // recycled.
        if(position == getData().size()-1) {
            helper.getView(R.id.v_divider).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.v_divider).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_name, item.getName());
        helper.getView(R.id.iv_select_flag).setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        helper.itemView.setOnClickListener(v -> {
            if (this.getOnItemClickListener() != null) {
                // The position is read at tap time, not captured when bound, so it stays correct
                // after rows shift.
                getOnItemClickListener().onItemClick(SelectRemarkAdapter.this, v, helper.getAdapterPosition());
            }
        });
    }

    /**
     * Marks the row at position as the only chosen one.
     */
    public void setSelectedPosition(int position) {
        // The old row is cleared before the index changes; an out-of-range new position leaves no
        // row flagged.
        SelectRemarkBean old = getSelectedItem();
        if (old != null) {
            old.setSelected(false);
        }
        selectedPosition = position;
        SelectRemarkBean chosen = getSelectedItem();
        if (chosen != null) {
            chosen.setSelected(true);
        }
        notifyDataSetChanged();
    }

    /**
     * The chosen row, or null when none is.
     */
    public SelectRemarkBean getSelectedItem() {
        return selectedPosition >= 0 && selectedPosition < getData().size() ? getData().get(selectedPosition) : null;
    }
}

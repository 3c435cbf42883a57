/*
 * Shows patient tags as rows, one of them a special entry for adding a tag. convert hides the add
 * icon by default. For the entry with the fixed literal name and id 0, it shows the icon and
 * forwards taps to the registered OnNewTagClickListener. Other rows toggle their own selection
 * when selectable is true, and get no click listener otherwise.
 */
package com.bridavo.doctor.ui.patient.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.patient.PatientTagBean;

public class PatientTagAdapter extends BaseQuickAdapter<PatientTagBean,BaseViewHolder> {
    public PatientTagAdapter() {
        super(R.layout.adapter_patient_tag);
    }
    public OnNewTagClickListener newTagClickListener;
    /**
     * Read in convert, so a change affects only rows bound afterwards unless the list is
     * refreshed.
     */
    public boolean selectable = false;
    public interface OnNewTagClickListener {
        void onClick();
    }

    @Override
    public void convert(BaseViewHolder holder, PatientTagBean item) {
        holder.setText(R.id.tv_name,item.getName());
        holder.itemView.setSelected(item.isSelect());
        // Reset first because views are recycled; otherwise a row that once held the add entry
        // would keep the icon.
        holder.getView(R.id.iv_add).setVisibility(View.GONE);
        if ("新建标签".equals(item.getName()) && item.getId() == 0L) {
            holder.getView(R.id.iv_add).setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(this::handleNewTagClick);
            return;
        }
        // Both branches set or clear the listener, so a recycled view never keeps the previous
        // row's handler.
        if(selectable){
            holder.itemView.setOnClickListener(v-> {
                // Changes the bean and the view in place without notifying the adapter.
                item.setSelect(!item.isSelect());
                holder.itemView.setSelected(item.isSelect());
            });
        } else {
            holder.itemView.setOnClickListener(null);
        }

    }
    private void handleNewTagClick(View view) {
        // With no listener set, taps on the add entry do nothing.
        if (newTagClickListener != null) {
            newTagClickListener.onClick();
        }
    }

    public void setOnNewTagClickListener(OnNewTagClickListener listener) {
        this.newTagClickListener = listener;
    }
}

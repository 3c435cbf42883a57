/*
 * Shows patient groups as checkboxes and keeps the checked group ids, as strings, in selectedIds,
 * which outlives binding and is read through getSelectedIds. Each bind restores the checkbox from
 * the set, then attaches a listener that adds or removes the id.
 */
package com.bridavo.doctor.ui.patient.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.patient.PatientGroupManageBean;

import java.util.HashSet;

public final class SelectPatientGroupAdapter extends BaseQuickAdapter<PatientGroupManageBean, BaseViewHolder> {

    public final HashSet<String> selectedIds = new HashSet<>();

    public SelectPatientGroupAdapter() {
        super(R.layout.adapter_select_patient_group);
    }

    @Override
    public void convert(final BaseViewHolder holder, final PatientGroupManageBean item) {
        // Keeps this holder out of the recycle pool, so its checkbox listener stays tied to this
        // item.
        holder.setIsRecyclable(false);
        if (item == null) {
            return;
        }
        final CheckBox checkBox = holder.getView(R.id.cb_group_name);
        if (checkBox == null) {
            return;
        }
        checkBox.setText(item.getGroupName());
        // The key is String.valueOf(getId()); only a matching text entry in the set checks the
        // box.
        checkBox.setChecked(selectedIds.contains(String.valueOf(item.getId())));
        checkBox.setOnCheckedChangeListener((buttonView, isChecked)->{
            if(isChecked){
                Number id = item.getId();
                if(id!=null){
                    // Stored as the integer text, so id 7 becomes "7"; a null id is not added.
                    selectedIds.add(String.valueOf(id.intValue()));
                }
            }else{
                selectedIds.remove(String.valueOf(item.getId()));
            }

        });
    }


    /**
     * Returns the live set, not a copy, so callers see later changes and their edits affect the
     * adapter.
     */
    public final HashSet<String> getSelectedIds() {
        return this.selectedIds;
    }
}

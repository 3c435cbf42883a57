/*
 * Shows string options as chips and marks fl_root selected for each option found in selectedItems.
 */
package com.bridavo.doctor.ui.recipe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;

import java.util.ArrayList;
import java.util.List;

public final class DrugUseItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public List<String> selectedItems;

    public DrugUseItemAdapter(List<String> list) {
        super(R.layout.adapter_drug_use_introduce, list);
        this.selectedItems = new ArrayList<>();
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
        helper.getView(R.id.fl_root).setSelected(selectedItems.contains(item));
    }

    /**
     * Keeps the caller's list itself as the selection, redraws every row, and returns true only
     * when the list contains the literal "其它"; a null list throws at the contains call.
     */
    public final boolean updateSelection(List<String> selectList) {
        selectedItems = selectList;
        notifyDataSetChanged();
        return selectList.contains("其它");
    }
}

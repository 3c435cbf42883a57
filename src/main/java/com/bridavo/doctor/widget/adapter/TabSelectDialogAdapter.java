/*
 * Shows DrugTagItemBean tags, where isDefault == 1 marks an item as selected and drives the row's
 * selected state. A tap either selects only that item, when singleSelect is true, or toggles that
 * item alone.
 */
package com.bridavo.doctor.widget.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.recipe.DrugTagBean;

import java.util.List;

public class TabSelectDialogAdapter extends BaseQuickAdapter<DrugTagBean.DrugTagItemBean, BaseViewHolder> {
    public boolean singleSelect = true;

    public TabSelectDialogAdapter() {
        super(R.layout.adapter_tab_select_dialog);
    }


    @Override
    public void convert(BaseViewHolder helper, DrugTagBean.DrugTagItemBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.itemView.setSelected(item.isDefault == 1);

        helper.itemView.setOnClickListener(v -> {
            onItemClicked(helper, item, v);
        });
    }


    private void onItemClicked(BaseViewHolder helper, DrugTagBean.DrugTagItemBean item, View v) {
        // An unbound holder reports a negative position, and the tap is then ignored.
        if (singleSelect) {
            int position = helper.getAdapterPosition();
            if (position < 0) {
                return;
            }
            selectOnly(position);
        } else {
            // Multi-select flips the flag and updates this row's view directly, without rebinding
            // other rows.
            item.isDefault = item.isDefault == 1 ? 0 : 1;
            helper.itemView.setSelected(item.isDefault == 1);
        }
    }


    /**
     * 只选中点击项
     */
    public final void selectOnly(int position) {
        // Every item is cleared and then the one at position is set, followed by a full rebind.
        // position must lie within the data, or list.get throws.
        List<DrugTagBean.DrugTagItemBean> list = getData();
        for (DrugTagBean.DrugTagItemBean bean : list) {
            bean.isDefault = 0;
        }
        list.get(position).isDefault = 1;
        notifyDataSetChanged();
    }
}

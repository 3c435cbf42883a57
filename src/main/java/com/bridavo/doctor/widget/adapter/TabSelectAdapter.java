package com.bridavo.doctor.widget.adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Selection is stored by string value, so duplicate labels are always selected together.
 */
public final class TabSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public List<String> selectedItems = new ArrayList<>();

    public TabSelectAdapter(int i) {
        super(i);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        helper.setText(R.id.tv_name, item);
        helper.itemView.setSelected(this.selectedItems.contains(item));
    }

    public final void refresh(List<String> list, List<String> selectList) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The selection is replaced before setNewData so the rebind uses it; a null selectList
        // means nothing is selected.
        this.selectedItems.clear();
        if (selectList != null) {
            this.selectedItems.addAll(selectList);
        }
        setNewData(list);
    }

    public /* synthetic */ TabSelectAdapter(int layoutResId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of mask means the layout was omitted and selects adapter_tab_select_dialog.
        this((mask & 1) != 0 ? R.layout.adapter_tab_select_dialog : layoutResId);
    }

    public TabSelectAdapter() {
        // The 0 is ignored because bit 1 is set.
        this(0, 1, null);
    }
}

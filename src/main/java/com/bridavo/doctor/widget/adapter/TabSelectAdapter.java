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
    public void convert(BaseViewHolder baseViewHolder, String str) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(str, "item");
        baseViewHolder.setText(R.id.tv_name, str);
        baseViewHolder.itemView.setSelected(this.selectedItems.contains(str));
    }

    public final void refresh(List<String> list, List<String> list2) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The selection is replaced before setNewData so the rebind uses it; a null list2 means
        // nothing is selected.
        this.selectedItems.clear();
        if (list2 != null) {
            this.selectedItems.addAll(list2);
        }
        setNewData(list);
    }

    public /* synthetic */ TabSelectAdapter(int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of i2 means the layout was omitted and selects adapter_tab_select_dialog.
        this((i2 & 1) != 0 ? R.layout.adapter_tab_select_dialog : i);
    }

    public TabSelectAdapter() {
        // The 0 is ignored because bit 1 is set.
        this(0, 1, null);
    }
}

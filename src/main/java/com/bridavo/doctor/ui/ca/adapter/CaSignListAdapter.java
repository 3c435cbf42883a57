/*
 * Lists CA signing records and, when built with selectable true, lets the user pick records
 * through a checkbox or a tap on the row. Picked ids are kept in selectedIds, keyed by getId(),
 * with a null id mapped to an empty string. updateSelection is the only method that adds or
 * removes a single id, and after each change it runs the optional callback. setSelectedIds
 * replaces the whole set from outside and redraws every row, while convert reapplies the checked
 * state each time a row is bound.
 */
package com.bridavo.doctor.ui.ca.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.ca.CaSignListItemBean;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class CaSignListAdapter extends BaseQuickAdapter<CaSignListItemBean, BaseViewHolder> {

    /**
     * The LinkedHashSet keeps ids unique and in the order they were picked. Because a null id is
     * stored as "", all records without an id share one entry and are selected together.
     */
    public final Set<String> selectedIds = new LinkedHashSet<>();
    /**
     * Invoked after every add or remove made by updateSelection. When it is null, no one is
     * notified.
     */
    public Function0<Unit> callback;
    public final boolean selectable;

    public CaSignListAdapter(boolean selectable) {
        super(R.layout.item_ca_sign_list);
        this.selectable = selectable;
    }

    public static final void onCheckChanged(CaSignListAdapter this$0, CaSignListItemBean bean, CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(bean, "$item");
        this$0.updateSelection(bean.getId() != null ? bean.getId() : "", isChecked);
    }

    public static final void onRowClick(final CaSignListAdapter this$0, final CaSignListItemBean bean, final CheckBox checkBox, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(bean, "$item");
        // Tapping a row toggles its state. For example, with selectedIds holding {"a"}, tapping
        // row "a" finds the id, unchecks the box and removes "a", which leaves the set empty and
        // fires the callback once.
        boolean contains = CollectionsKt.contains(this$0.selectedIds, bean.getId() != null ? bean.getId() : "");
        // The listener is detached while the box is set, so that change does not call
        // updateSelection a second time; it is reattached afterwards.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(!contains);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckboxChanged(this$0,bean, buttonView, isChecked));
        this$0.updateSelection(bean.getId() != null ? bean.getId() : "", !contains);
    }

    public static final void onCheckboxChanged(CaSignListAdapter this$0, CaSignListItemBean bean, CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(bean, "$item");
        this$0.updateSelection(bean.getId() != null ? bean.getId() : "", isChecked);
    }

    @Override
    public void convert(final BaseViewHolder baseViewHolder, final CaSignListItemBean caSignListItemBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(caSignListItemBean, "item");
        baseViewHolder.setText(R.id.tv_time, caSignListItemBean.getCreatedDateTime() != null ? caSignListItemBean.getCreatedDateTime() : "");

        StringBuilder append = new StringBuilder().append(caSignListItemBean.getPatientName() != null ? caSignListItemBean.getPatientName() : "")
                .append("   ").append(caSignListItemBean.getPatientSex() != null ? caSignListItemBean.getPatientSex() : "")
                .append("   ");
        // Builds the text as name, sex and age separated by three spaces, with one fixed character
        // appended after the age. Any null field becomes empty.
        baseViewHolder.setText(R.id.tv_patient_info, append.append(caSignListItemBean.getPatientAge() != null ? caSignListItemBean.getPatientAge() : "").append((char) 23681).toString());
        baseViewHolder.setText(R.id.tv_pay_status, caSignListItemBean.getStatusDesc() != null ? caSignListItemBean.getStatusDesc() : "");
        baseViewHolder.setBackgroundRes(R.id.tv_pay_status, R.drawable.shape_gray_corner_3_bg);

        final CheckBox checkBox = (CheckBox) baseViewHolder.getView(R.id.cb_select);
        Intrinsics.checkNotNullExpressionValue(checkBox, "cbSelect");
        checkBox.setVisibility(this.selectable ? View.VISIBLE : View.GONE);
        // Detaching the listener before setChecked stops a recycled row's old listener from
        // changing the selection of the item it showed before.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(CollectionsKt.contains(this.selectedIds, caSignListItemBean.getId() != null ? caSignListItemBean.getId() : ""));

        // Both the checkbox listener and the row click listener are attached only when selectable
        // is true; otherwise the checkbox stays hidden.
        if (this.selectable) {
            final CaSignListAdapter adapter = this;
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckChanged(adapter,caSignListItemBean, buttonView, isChecked));

            baseViewHolder.itemView.setOnClickListener(view -> onRowClick(adapter,caSignListItemBean, checkBox, view));
        }
    }


    public final Set<String> getSelectedIds() {
        // Returns the result of toSet on the field rather than the field itself.
        return CollectionsKt.toSet(this.selectedIds);
    }


    public final void setCallback(Function0<Unit> function0) {
        this.callback = function0;
    }

    public final void setSelectedIds(Set<String> set) {
        Intrinsics.checkNotNullParameter(set, "ids");
        this.selectedIds.clear();
        this.selectedIds.addAll(set);
        // Redraws every row so the checkboxes match the new set. The callback is not run here.
        notifyDataSetChanged();
    }

    public final void updateSelection(String str, boolean z) {
        if (z) {
            this.selectedIds.add(str);
        } else {
            this.selectedIds.remove(str);
        }
        Function0<Unit> function0 = this.callback;
        if (function0 != null) {
            function0.invoke();
        }
    }
}

/*
 * Lists self-pickup pharmacies with name, address, distance in kilometres and contact. The row
 * whose id equals the id given at construction is marked as selected. The field is final, so
 * marking a different pharmacy needs a new adapter.
 */
package com.bridavo.doctor.ui.subscribeinquiry.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.recipe.pay.UseSelfPharmacyBean;

import kotlin.jvm.internal.Intrinsics;

public final class UseSelfPharmacyListAdapter extends BaseQuickAdapter<UseSelfPharmacyBean, BaseViewHolder> {

    public final Integer selectedPharmacyId;

    public UseSelfPharmacyListAdapter(Integer selectedPharmacyId) {
        super(R.layout.item_use_self_pharmacy_list);
        this.selectedPharmacyId = selectedPharmacyId;
    }

    @Override
    public void convert(BaseViewHolder helper, UseSelfPharmacyBean item) {
        if (item == null) {
            return;
        }
        helper.setText(R.id.tv_pharmacy_name, item.getPharmacyName());
        helper.setText(R.id.tv_pharmacy_area, item.getArea() + " " + item.getAddressDetail());
        helper.setText(R.id.tv_distance, "距离" + item.getDistance() + "公里");
        helper.setText(R.id.tv_contact, item.getContactMember() + " " + item.getContactPhone());
        View selector = helper.getView(R.id.iv_selector);
        // areEqual compares the boxed ids by value, so a null id on both sides also marks the row
        // selected. The state is set on every bind, so a reused row does not keep an old
        // selection.
        selector.setSelected(Intrinsics.areEqual(selectedPharmacyId, item.getPharmacyId()));
    }
}

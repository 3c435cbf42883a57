/*
 * Binds each AddressListBean to an address row and registers child click targets, so the host can
 * handle setting the default address, deleting and editing.
 */
package com.bridavo.doctor.ui.mine.adapter

import android.widget.TextView
import app.util.TextViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.address.AddressListBean

class MyAddressAdapter @JvmOverloads constructor(
        layoutResId: Int = R.layout.adapter_my_address
) : BaseQuickAdapter<AddressListBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: AddressListBean) {
        helper.setText(R.id.tv_name, item.name)
        val tvPhone = helper.getView<TextView>(R.id.tv_phone)
        // The callback stores isShowFullPhone on the item, so the choice is passed in again when
        // the row is rebound.
        TextViewUtils.INSTANCE.setPrivacyPatientPhone(tvPhone, item.phone, "", item.isShowFullPhone) {
            item.isShowFullPhone = true
        }
        helper.setText(R.id.tv_address, item.province + " " + item.city + " " + item.area + " " + item.address)
        val isDefault = item.isDefault
        // The condition is true only when isDefault equals 1. Null and any other value give false,
        // and the selected state below uses the same test.
        helper.setGone(R.id.tv_is_default,isDefault != null && isDefault == 1)

        val tvCheckDefaultAddress = helper.getView<TextView>(R.id.tv_check_default_address)
        tvCheckDefaultAddress.isSelected = item.isDefault == 1

        // Clicks on these three children go to the host's child-click listener, which must tell
        // them apart by view id.
        helper.addOnClickListener(R.id.tv_check_default_address, R.id.tv_delete, R.id.iv_edit_address)
    }
}

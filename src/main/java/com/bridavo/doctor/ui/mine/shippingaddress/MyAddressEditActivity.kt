/*
 * Starts with the address in its extras when editing, works on a copy of it and checks the form
 * before sending addAddress or editAddress. The area fields live only on the copy and are set from
 * AddressBottomDialog, while name, phone, street and the default flag are read from the views at
 * save time. An edit adds the original id to the parameters, and any BaseResponse result shows a
 * toast and closes the screen.
 */
package com.bridavo.doctor.ui.mine.shippingaddress

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.http.ViewClickUtils
import app.viewmodel2.AddressViewModel
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.address.AddressListBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityMyAddressEditBinding
import com.bridavo.doctor.widget.AddressBottomDialog

/**
 * Adds a shipping address, or edits the one it is started with: name, mobile number, the area
 * picked in AddressBottomDialog, the street address and whether it is the default.
 */
class MyAddressEditActivity : BaseVBActivity<ActivityMyAddressEditBinding>() {

    companion object {
        fun start(activity: Activity?, address: AddressListBean?) {
            activity ?: return
            val intent = Intent(activity, MyAddressEditActivity::class.java)
            // A null address puts no extra, so the screen adds a new address.
            address?.let { intent.putExtra("address", it) }
            activity.startActivity(intent)
        }
    }

    private val viewModel by viewModels<AddressViewModel>()

    /** The address being edited; null when a new one is added. */
    private val editing by lazy { intent.getSerializableExtra("address") as? AddressListBean }

    /** What is saved: a copy of the edited address, or a new one. */
    private val address by lazy { editing?.copy() ?: AddressListBean(isDefault = 0) }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        editing?.let {
            binding.titleBarView.setTitle("编辑收货地址")
            binding.etName.setText(it.name)
            binding.etPhone.setText(it.phone)
            // areaText reads the copy, which at this point still holds the edited address's area.
            binding.tvArea.text = areaText()
            binding.etAddress.setText(it.address)
            binding.cbDefault.isChecked = it.isDefault == 1
        }
        ViewClickUtils.setOnClick(binding.tvArea) { pickArea() }
        ViewClickUtils.setOnClick(binding.tvSave) { save() }
    }

    /**
     * Blank parts are dropped: province 广东, a null city and area 天河 give "广东 天河"; no parts give an
     * empty text.
     */
    private fun areaText() = listOf(address.province, address.city, address.area)
        .filter { !it.isNullOrBlank() }.joinToString(" ")

    private fun pickArea() {
        AddressBottomDialog(this).setOnResultListener { list ->
            val picked = list.filterNotNull()
            address.province = picked.getOrNull(0)?.name
            address.provinceCode = picked.getOrNull(0)?.code
            address.city = picked.getOrNull(1)?.name
            address.cityCode = picked.getOrNull(1)?.code
            address.area = picked.getOrNull(2)?.name
            address.areaCode = picked.getOrNull(2)?.code
            binding.tvArea.text = areaText()
        }.show()
    }

    private fun save() {
        val name = binding.etName.text.toString().trim()
        val phone = binding.etPhone.text.toString().trim()
        val street = binding.etAddress.text.toString().trim()
        // Checks run in order, and only the first failing one shows its toast.
        when {
            name.isEmpty() -> ToastUtils.showShort("请输入收货人姓名")
            // The simple check passes 1 followed by 10 digits; an empty number fails here.
            !RegexUtils.isMobileSimple(phone) -> ToastUtils.showShort("请输入正确的手机号码")
            // Only the province is required; a pick without city or area still passes.
            address.province.isNullOrBlank() -> ToastUtils.showShort("请选择所在地区")
            street.isEmpty() -> ToastUtils.showShort("请输入详细地址")
            else -> {
                val params = hashMapOf<String, Any?>(
                    "name" to name,
                    "phone" to phone,
                    "province" to address.province,
                    "provinceCode" to address.provinceCode,
                    "city" to address.city,
                    "cityCode" to address.cityCode,
                    "area" to address.area,
                    "areaCode" to address.areaCode,
                    "address" to street,
                    "isDefault" to if (binding.cbDefault.isChecked) 1 else 0
                )
                // Only an edit sends the original id.
                editing?.let { params["id"] = it.id }
                showLoading()
                val request = if (editing == null) viewModel.addAddress(params) else viewModel.editAddress(params)
                request.observe(this) {
                    hideLoading()
                    // Only a BaseResponse result counts as success; anything else keeps the form
                    // open.
                    if (it is BaseResponse<*>) {
                        ToastUtils.showShort("保存成功")
                        finish()
                    }
                }
            }
        }
    }
}

/*
 * Loads an appointment order by parentNo, prices it for home delivery or pharmacy pickup, and
 * submits the chosen mode. initData2 wires both lists and the buttons, then calls loadOrder. Its
 * observer receives the order, then an address if one exists, then null; null starts pricing in
 * the current mode. selectDelivery clears priced and asks priceExpress or priceSelfPickup for a
 * new price, and each of them sets priced when an answer arrives. confirm refuses to go on until
 * priced is set; submit then sends that mode's order maps and opens the payment code popup. Picker
 * results either replace the address or choose a pharmacy, and each one prices the order again.
 */
package com.bridavo.doctor.ui.subscribeinquiry

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.http.setOnClickListeners
import app.viewmodel2.AppointmentPayViewModel
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.address.AddressListBean
import com.bridavo.doctor.bean.recipe.pay.UseExpressResp
import com.bridavo.doctor.bean.recipe.pay.UseSelfPharmacyBean
import com.bridavo.doctor.bean.subscribeinquiry.AppointmentMorderDetailResp
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivitySubscribeInquiryRecipePayBinding
import com.bridavo.doctor.ui.mine.shippingaddress.MyAddressListActivity
import com.bridavo.doctor.ui.subscribeinquiry.adapter.SubOrderItemAdapter
import com.bridavo.doctor.ui.subscribeinquiry.dialog.SubscribeInquiryRecipeQrPopup
import com.bridavo.doctor.widget.ConfirmDialogs
import com.lxj.xpopup.XPopup
import decoration.SpaceItemDecoration2
import format.PriceFormatter
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * 预约处方支付: how the patient gets the prescribed drugs, delivered to an address (配送上门) or picked
 * up at a pharmacy (到店自取, a pharmacy per sub-order), with the prices that follow; confirming the
 * choice opens the payment code of the order.
 */
class SubscribeInquiryRecipePayActivity : BaseVBActivity<ActivitySubscribeInquiryRecipePayBinding>() {

    /**
     * onActivityResult uses these codes to tell the two pickers apart: the pharmacy list is
     * started with REQUEST_PHARMACY and the address list with REQUEST_ADDRESS.
     */
    companion object {
        private const val REQUEST_PHARMACY = 1003
        private const val REQUEST_ADDRESS = 1004

        /**
         * A null activity starts nothing. parentNo keys every request on this screen, while
         * recipeId is used only by the payment code popup.
         */
        fun start(activity: Activity?, parentNo: String?, recipeId: String?) {
            activity?.startActivity(Intent(activity, SubscribeInquiryRecipePayActivity::class.java).apply {
                putExtra("parentNo", parentNo)
                putExtra("recipeId", recipeId)
            })
        }
    }

    private val viewModel by viewModels<AppointmentPayViewModel>()
    private val parentNo by lazy { intent.getStringExtra("parentNo") }
    private val recipeId by lazy { intent.getStringExtra("recipeId") }
    /**
     * Both lists use the same adapter class, and the flag picks delivery or pickup rows. Each mode
     * builds its list and its submitted subitems from its own adapter.
     */
    private val expressAdapter by lazy { SubOrderItemAdapter(true) }
    private val selfAdapter by lazy { SubOrderItemAdapter(false) }

    /**
     * morder is set by showOrder and passed to the view model when either list is built.
     */
    private var morder: AppointmentMorderDetailResp? = null
    private var address: AddressListBean? = null
    /**
     * priced holds the last pricing answer for the current mode, and confirm requires it to be
     * set.
     */
    private var priced: UseExpressResp? = null
    /**
     * delivery starts as true, so the first price after loading is a delivery price.
     */
    private var delivery = true

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitle("确认订单")
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.rvExpress.addItemDecoration(SpaceItemDecoration2(10f))
        binding.rvExpress.adapter = expressAdapter
        binding.rvUseSelf.addItemDecoration(SpaceItemDecoration2(10f))
        binding.rvUseSelf.adapter = selfAdapter
        binding.groupInstallment.visibility = View.GONE
        binding.groupSystemDiscount.visibility = View.GONE
        // Only a tap on a pickup row's pharmacy name opens the pharmacy list. It passes the row's
        // no and its current pharmacyId, and the choice comes back with REQUEST_PHARMACY.
        selfAdapter.setOnItemChildClickListener { _, view, position ->
            val item = selfAdapter.getItem(position) ?: return@setOnItemChildClickListener
            if (view.id == R.id.tv_pharmacy_name) {
                UseSelfPharmacyListActivity.start(this, REQUEST_PHARMACY, item.no, item.pharmacyId)
            }
        }
        setOnClickListeners(binding.tvExpress, binding.tvPickup, binding.tvPayWechat, binding.tvSelectAddress, binding.tvChangeAddress) {
            when (it) {
                binding.tvExpress -> selectDelivery(true)
                binding.tvPickup -> selectDelivery(false)
                binding.tvPayWechat -> confirm()
                // Both address buttons open the address list in select mode. The chosen address is
                // read in onActivityResult.
                binding.tvSelectAddress, binding.tvChangeAddress -> startActivityForResult(
                    Intent(this, MyAddressListActivity::class.java).putExtra("select", true), REQUEST_ADDRESS
                )
            }
        }
        loadOrder()
    }

    private fun loadOrder() {
        showLoading()
        viewModel.loadAppointmentDetail(parentNo).observe(this) {
            when (it) {
                is AppointmentMorderDetailResp -> showOrder(it)
                is AddressListBean -> address = it
                // null ends the sequence: the order, then the address if there is one.
                null -> {
                    hideLoading()
                    // If no order arrived, nothing is priced, priced stays null, and pay only
                    // shows a toast.
                    if (morder != null) selectDelivery(delivery)
                }
            }
        }
    }

    private fun showOrder(order: AppointmentMorderDetailResp) {
        morder = order
        // Missing fields become empty text, so a missing age still leaves "岁" after two
        // separators.
        binding.tvPatientInfo.text = "${order.patientName.orEmpty()}  ${order.patientSex.orEmpty()}  ${order.patientAge.orEmpty()}岁"
        binding.tvDoctorInfo.text = order.doctorName.orEmpty()
        binding.tvOrgName.text = order.organizationName.orEmpty()
        // This total from the order stays on screen until a pricing answer replaces it.
        binding.tvTotalAmount.text = "¥${PriceFormatter.format(order.totalPrice?.toString())}"
    }

    private fun selectDelivery(express: Boolean) {
        delivery = express
        binding.tvExpress.setTextColor(ColorUtils.getColor(if (express) R.color.mainColor else R.color.color666666))
        binding.tvPickup.setTextColor(ColorUtils.getColor(if (express) R.color.color666666 else R.color.mainColor))
        binding.clAddress.visibility = if (express) View.VISIBLE else View.GONE
        binding.groupLogisticsFee.visibility = if (express) View.VISIBLE else View.GONE
        binding.rvExpress.visibility = if (express) View.VISIBLE else View.GONE
        binding.rvUseSelf.visibility = if (express) View.GONE else View.VISIBLE
        binding.tvPickUpHint.visibility = if (express) View.GONE else View.VISIBLE
        // priced is cleared before the new request. Until that request answers, pay shows the
        // toast instead of submitting the old mode's price.
        priced = null
        if (express) priceExpress() else priceSelfPickup()
    }

    private fun priceExpress() {
        val addr = address
        // Without an address only the select button is shown and no request is sent. priced stays
        // null, so confirm shows 请选择收货地址.
        binding.groupAddress.visibility = if (addr == null) View.GONE else View.VISIBLE
        binding.tvSelectAddress.visibility = if (addr == null) View.VISIBLE else View.GONE
        if (addr == null) return
        binding.tvReceiverName.text = addr.name
        binding.tvReceiverPhone.text = addr.phone
        binding.tvReceiverAddress.text = "${addr.province.orEmpty()}${addr.city.orEmpty()}${addr.area.orEmpty()}${addr.address.orEmpty()}"
        showLoading()
        viewModel.useExpress(parentNo, addr).observe(this) {
            hideLoading()
            // Any answer other than UseExpressResp only hides the loading, and priced stays null.
            val resp = it as? UseExpressResp ?: return@observe
            priced = resp
            expressAdapter.setNewData(viewModel.attachExpressFees(morder, resp))
            // The logistics fee and the total both come from the pricing answer, not from the
            // order.
            binding.tvTotalLogisticsFee.text = "¥${PriceFormatter.format(resp.allLogisticsPrice)}"
            binding.tvTotalAmount.text = "¥${PriceFormatter.format(resp.allTotalPrice)}"
        }
    }

    private fun priceSelfPickup() {
        showLoading()
        lifecycleScope.launch {
            // onCompletion hides the loading whether the flow ends normally, fails or is
            // cancelled. Null emissions are skipped.
            viewModel.requestUseSelfWithLocation(parentNo)
                .onCompletion { hideLoading() }
                .collect { resp ->
                    if (resp != null) showSelfPickup(resp, null)
                }
        }
    }

    /**
     * The first pickup price (with a null pharmacy) and a later pharmacy choice (with the chosen
     * bean) both end here. Either way priced and the list are replaced.
     */
    private fun showSelfPickup(resp: UseExpressResp, pharmacy: UseSelfPharmacyBean?) {
        priced = resp
        selfAdapter.setNewData(viewModel.mergeSubOrders(morder, resp, pharmacy))
        binding.tvTotalAmount.text = "¥${PriceFormatter.format(resp.allTotalPrice)}"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // After the address branch there is no return. The code falls through to the pharmacy
        // check, which returns because the request code differs.
        super.onActivityResult(requestCode, resultCode, data)
        // The address chosen in the shipping addresses is the one priced and sent.
        if (requestCode == REQUEST_ADDRESS && resultCode == Activity.RESULT_OK) {
            address = data?.getSerializableExtra("AddressListBean") as? AddressListBean ?: return
            // A new address always switches to delivery and prices again, even if pickup was
            // showing.
            selectDelivery(true)
        }
        if (requestCode != REQUEST_PHARMACY || resultCode != Activity.RESULT_OK) return
        val bean = data?.getSerializableExtra("UseSelfPharmacyBean") as? UseSelfPharmacyBean ?: return
        showLoading()
        // The request sends the order's parentNo, the returned bean's parentNo as "no", and the
        // chosen pharmacyId.
        viewModel.selectedPharmacy(hashMapOf("parentNo" to parentNo, "no" to bean.parentNo, "pharmacyId" to bean.pharmacyId))
            .observe(this) {
                hideLoading()
                (it as? UseExpressResp)?.let { resp -> showSelfPickup(resp, bean) }
            }
    }

    private fun confirm() {
        if (priced == null) {
            ToastUtils.showShort(if (delivery) "请选择收货地址" else "请选择取药药房")
            return
        }
        // The distance warning applies only to pickup. 确定 runs submit and 取消 does nothing.
        if (!delivery && selfAdapter.hasFarPharmacy()) {
            ConfirmDialogs.instance.showDialog("取药药房距离超过5km\n是否确认选择", "", true, "取消", "确定", { submit() }, null)
        } else {
            submit()
        }
    }

    private fun submit() {
        val map = hashMapOf<String, Any?>("parentNo" to parentNo)
        val request = if (delivery) {
            map["subitems"] = expressAdapter.buildOrderMaps()
            // In delivery mode priced is set only after priceExpress ran with a non-null address,
            // and address is only ever replaced by non-null values, so these fields are filled.
            address?.let {
                map["name"] = it.name
                map["phone"] = it.phone
                map["provinceCode"] = it.provinceCode
                map["cityCode"] = it.cityCode
                map["areaCode"] = it.areaCode
                map["address"] = it.address
            }
            viewModel.confirmUseExpress(map)
        } else {
            map["subitems"] = selfAdapter.buildOrderMaps()
            viewModel.confirmUseSelf(map)
        }
        // The request is only created in the branch above. The loading shows until its first
        // answer.
        showLoading()
        request.observe(this) {
            hideLoading()
            // A refused confirmation emits null; the choice can then be changed and sent again.
            if (it == null) return@observe
            // The popup gets recipeId, so a null recipeId reaches the popup as null.
            XPopup.Builder(this).asCustom(SubscribeInquiryRecipeQrPopup(this, recipeId)).show()
        }
    }
}

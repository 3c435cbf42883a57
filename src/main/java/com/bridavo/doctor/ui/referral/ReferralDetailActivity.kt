/*
 * Shows one referral record, fetched by the id that start() puts in the launching intent, and lets
 * the user dial numbers, open the linked service order and start payment. initData2 sets up the
 * five list adapters and a revoke-event handler, then calls loadDetail, which stores the fetched
 * bean in referralInfo and passes it to bindDetail to fill the views. The click handlers and the
 * payment flow all read referralInfo, so they act on null values until the first load has
 * returned. Payment runs loadPayMethods, then the showPayMethods popup, then one of three branches
 * picked by payMethodCode, each keyed by the bean's moid.
 */
package com.bridavo.doctor.ui.referral

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.PhoneUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.R
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.event.treatment.TreatmentRevokeEvent
import com.bridavo.doctor.bean.file.ImageUploadBean
import com.bridavo.doctor.bean.his.PayMethodBean
import com.bridavo.doctor.bean.referral.ReferralContactInfoBean
import com.bridavo.doctor.bean.referral.ReferralInfoBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.consts.MorderStatus
import com.bridavo.doctor.databinding.ActivityReferralDetailBinding
import com.bridavo.doctor.ui.fastrecipe.QrCodeShowActivity
import com.bridavo.doctor.ui.main.adapter.RemarkImageAdapter
import com.bridavo.doctor.ui.recipe.RecipeSMSNoticeActivity
import com.bridavo.doctor.ui.recipe.dialog.PayMethodPopupView
import com.bridavo.doctor.ui.referral.adapter.HospitalVisitInfoAdapter
import com.bridavo.doctor.ui.referral.adapter.ReferralRemarkAdapter
import com.bridavo.doctor.ui.treatment.ServiceOrderDetailActivity
import com.bridavo.doctor.widget.ConfirmDialogs
import decoration.SpaceItemDecoration
import decoration.SpaceItemDecoration2
import app.http.clickListener
import app.util.TextViewUtils
import app.viewmodel2.RecipePayViewModel
import app.viewmodel2.ReferralViewModel

class ReferralDetailActivity : BaseVBActivity<ActivityReferralDetailBinding>() {

    private val feeViewModel: RecipePayViewModel by viewModels()
    private val detailViewModel: ReferralViewModel by viewModels()
    /**
     * Last loaded detail; null until the first response arrives, and replaced on every reload.
     */
    private var referralInfo: ReferralInfoBean? = null
    private val photoAdapter by lazy { RemarkImageAdapter() }
    private val appointmentPhotoAdapter by lazy { RemarkImageAdapter() }
    private val remarkAdapter by lazy { ReferralRemarkAdapter() }
    private val visitInfoAdapter by lazy { HospitalVisitInfoAdapter() }
    private val contactAdapter by lazy { ContactInfoAdapter() }

    /**
     * Read once, on first use, from the "id" extra; it is null if the activity was started without
     * that extra.
     */
    private val referralId by lazy { intent.getStringExtra("id") }


    override fun initData2(bundle: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this.window);
        binding.apply {
            titleBarView.onLeftBtnClickListener = { finish() }
            rvPics.addItemDecoration(SpaceItemDecoration(10f, 10f, 0))
            rvPics.adapter = photoAdapter
            // Seeds the photo list with an empty list; bindDetail replaces it only when
            // referralPhotoList is non-null.
            photoAdapter.resetData(mutableListOf())
            rvRemark.addItemDecoration(SpaceItemDecoration2(15f))
            rvRemark.adapter = remarkAdapter
            rvAppointmentPics.addItemDecoration(SpaceItemDecoration(10f, 10f, 0))
            rvAppointmentPics.adapter = appointmentPhotoAdapter
            rvVisitInfoList.addItemDecoration(SpaceItemDecoration2(10f))
            rvVisitInfoList.adapter = visitInfoAdapter
            rvContactInfo.addItemDecoration(SpaceItemDecoration(10F, 2f, 0))
            rvContactInfo.adapter = contactAdapter
            // A tap dials only when that row's phone is non-blank; a null item or a blank phone
            // does nothing.
            contactAdapter.setOnItemClickListener { _, _, position ->
                contactAdapter.data[position]?.phone?.takeIf { it.isNotBlank() }?.let {
                    PhoneUtils.dial(it)
                }
            }
        }

        setEventHandler {
            // 服务撤销
            if (it is TreatmentRevokeEvent) {
                // Both sides are compared as strings. While referralInfo is still null the right
                // side is null, so only an event whose orderId is null matches.
                if (it.orderId == referralInfo?.trasOrderId?.toString()) {
                    // Reloads the whole record instead of patching it, so every section is rebuilt
                    // from the server's data.
                    loadDetail()
                }
            }
        }

        loadDetail()
    }

    override fun initObserver() {
        super.initObserver()
        binding.apply {
            // One listener serves three views, and the when picks the branch by which view was
            // clicked.
            clickListener(tvPatientPhone, tvServiceItem, tvPay) {
                when (it) {
                    tvPatientPhone -> {
                        referralInfo?.patientPhoneText?.let {
                            PhoneUtils.dial(it)
                        }
                    }

                    tvServiceItem -> ServiceOrderDetailActivity.start(this@ReferralDetailActivity, referralInfo?.trasOrderId)
                    tvPay -> {
                        loadPayMethods()
                    }
                }
            }
        }
    }

    private fun loadDetail() {
        showLoading()
        // Each call adds a new observer to the LiveData returned for this id. hideLoading runs for
        // any result, but only a ReferralInfoBean result updates state, so any other result leaves
        // the previous content on screen.
        detailViewModel.getReferralDetail(referralId).observe(this) {
            hideLoading()
            (it as? ReferralInfoBean)?.let {
                referralInfo = it
                bindDetail(it)
            }
        }
    }

    private fun loadPayMethods() {
        showLoading()
        // The fixed type "ziFee" is sent with the order's moid, and the returned list goes
        // straight into the popup.
        feeViewModel.payMethodList("ziFee", referralInfo?.moid).observe(this) {
            hideLoading()
            showPayMethods(it)
        }
    }

    //展示支付方式弹框
    private fun showPayMethods(list: List<PayMethodBean>) {
        XPopup.Builder(this)
              .autoFocusEditText(true)
              .asCustom(PayMethodPopupView(this, list.toMutableList()) {
                  // Any code other than these three does nothing in this callback.
                  when (it.payMethodCode) {
                      //无需跳转直接仅弹框，线下各自收款
                      "Pay_offline" -> remindOfflinePayment()
                      //发送短信链接
                      "Pay_sms" -> RecipeSMSNoticeActivity.start(this, referralInfo?.moid, referralInfo?.patientPhoneText)
                      //显示缴费二维码
                      "Pay_code" -> QrCodeShowActivity.start(this, referralInfo?.moid)
                  }
              })
              .show()
    }

    //请提醒患者到机构收费处缴费
    private fun remindOfflinePayment() {
        showLoading()
        // The offline branch first reports offline payment through offlinePay, and shows the
        // reminder only when the result is a BaseResponse.
        feeViewModel.offlinePay(referralInfo?.moid).observe(this) {
            hideLoading()
            (it as? BaseResponse<*>)?.let {
                ConfirmDialogs.instance.showCancelDialog(
                      "", "请提醒患者到机构收费处缴费", true, "我知道了", null
                )
            }
        }
    }

    private fun bindDetail(bean: ReferralInfoBean) {
        binding.apply {
            tvReferralNo.text = bean.referralSn
            tvReferralDate.text = bean.createTime.toString()
            // Pieces are joined with spaces and "岁" is always appended. For example, name "A", sex
            // "M" and a null ageText give "A M 岁".
            tvPatientInfo.text = bean.patientName + " " + bean.sexText + " " + (bean.ageText
                      ?: "") + "岁"
            tvPatientPhone.text = bean.patientPhoneText
            TextViewUtils.setSelectable(tvPatientPhone)
            tvPatientAddress.text = bean.patientAddress
            tvReferralReason.text = bean.reason
            tvSuggestion.text = bean.suggestion
            contactAdapter.setNewData(bean.contactList)

            // The treatment block appears only when there is at least one ordered product.
            clTreatmentList.visibility = if (!bean.orderProductList.isNullOrEmpty()) View.VISIBLE else View.GONE
            bean.orderProductList?.let {
                tvServiceItem.text =
                      it.joinToString("；") { product -> product.productName.toString() }
                tvServiceItem.apply { TextViewUtils.setSelectable(tvServiceItem) }
                // For example, payStatusText "Unpaid", payMethodText "Cash" and price 12.5 give
                // "(Unpaid·Cash)¥12.5". An empty method drops the "·" part, and a null price
                // prints "0.00".
                tvServicePrice.text = "(${bean.payStatusText}${if (bean.payMethodText.isNullOrEmpty()) "" else "·${bean.payMethodText}"})¥${bean.price ?: "0.00"}"
                // The pay button shows only while the order's status equals the wait-pay code.
                tvPay.visibility = if (bean.payStatus == MorderStatus.MORDER_WAIT_PAY.code) View.VISIBLE else View.GONE
            }

            bean.referralPhotoList?.map { ImageUploadBean(it.url) }?.toMutableList()?.apply { photoAdapter.resetData(this) }

            // This method only ever makes the no-visit block visible. The submitter is appended in
            // parentheses when it is not blank, for example "保存时间：T(u1)".
            bean.referralNotcome?.let {
                llNoVisits.visibility = View.VISIBLE
                tvNoVisitsReason.text = "原因：${it.remark}"
                tvNoVisitsTime.text = "保存时间：${it.updateTime}${if (it.submitterUser.isNullOrBlank()) "" else "(" + it.submitterUser + ")"}"
            }

            // The remark section is shown only for a non-empty list.
            bean.referralRemarkList?.takeIf { !it.isNullOrEmpty() }?.let {
                llRemark.visibility = View.VISIBLE
                remarkAdapter.setNewData(bean.referralRemarkList)
            }
            //到诊信息
            llMarkArrival.visibility = if (bean.referralAppointment != null) View.VISIBLE else View.GONE
            bean.referralAppointment?.let { appointment ->
                tvAppointmentTime.text = "预约就诊时间：${appointment.appointmentTime}"
                tvAppointmentLocation.text = "预约就诊位置：${appointment.appointmentLocation}"
                tvSaveTime.text = "保存时间：${appointment.updateTime}${if (appointment.submitterUser.isNullOrBlank()) "" else "(" + appointment.submitterUser + ")"}"
                // Each URL in photoUrlsArr becomes an ImageUploadBean; a null array passes null to
                // setNewData.
                appointmentPhotoAdapter.setNewData(appointment.photoUrlsArr?.map { ImageUploadBean(it) }
                          ?.let {
                          ArrayList(it) })
            }
            // This runs on every bind, even when the list is null.
            visitInfoAdapter.setNewData(bean.referralHospitalVisitInfoList)
        }
    }

    /**
     * Each row writes name then phone into one TextView. The colour and bold calls come after the
     * phone append, so in SpanUtils they style only the phone text.
     */
    inner class ContactInfoAdapter : BaseQuickAdapter<ReferralContactInfoBean, BaseViewHolder>(R.layout.adapter_referral_contact_info_item) {
        override fun convert(helper: BaseViewHolder, item: ReferralContactInfoBean) {
            SpanUtils.with(helper.getView<TextView>(R.id.tv_phone))
                  .append(item.name.orEmpty()).append(item.phone.orEmpty())
                  .setForegroundColor(ColorUtils.getColor(R.color.mainColor)).setBold()
                  .create()
        }
    }

    companion object {
        /**
         * Returns silently when activity is null; a null id is still put as the "id" extra.
         */
        fun start(activity: Activity?, id: String?) {
            activity ?: return
            val intent = Intent(activity, ReferralDetailActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }
}

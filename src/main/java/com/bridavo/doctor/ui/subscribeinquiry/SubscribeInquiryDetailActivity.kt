/*
 * Shows one appointment inquiry order, loaded by its order number, and offers editing, chat,
 * prescription, SMS and share actions on it. initData2 wires the views and click handlers, then
 * calls fetchDetail, which stores the result in appointmentDetail and calls bindDetail to fill the
 * screen. The other actions read that stored detail, so before it arrives they either return early
 * or pass null fields on. The share URL is requested on the first share, cached in shareUrl, and
 * share then calls itself again. Returning from the edit screen with request code 1001 and
 * RESULT_OK triggers a fresh fetchDetail.
 */
package com.bridavo.doctor.ui.subscribeinquiry

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.http.ViewClickUtils
import app.labels.InquiryStatusChecker
import app.organization.OrgHelper
import app.util.EventTracker
import app.util.GsonUtils
import app.util.TextViewUtils
import app.viewmodel2.SubscribeInquiryViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ResourceUtils
import com.fasterxml.jackson.core.type.TypeReference
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.bridavo.doctor.R
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.subscribeinquiry.AskAppointmentDetailBean
import com.bridavo.doctor.bean.subscribeinquiry.AskAppointmentShareUrlBean
import com.bridavo.doctor.bean.subscribeinquiry.SimulateProjectBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivitySubscribeInquiryDetailBinding
import com.bridavo.doctor.databinding.LayoutSubscribeInquiryRemarkItemBinding
import com.bridavo.doctor.databinding.PopupSubscribeInquiryForwardShareBinding
import com.bridavo.doctor.ui.main.adapter.FileAttachmentAdapter
import com.bridavo.doctor.ui.msg.TXAssistantChatActivity
import com.bridavo.doctor.ui.msg.TXChatActivity
import com.bridavo.doctor.ui.subscribeinquiry.dialog.SubscribeInquiryPosterPopup
import app.AppInitializer
import decoration.SpaceItemDecoration

class SubscribeInquiryDetailActivity : BaseVBActivity<ActivitySubscribeInquiryDetailBinding>() {

    private val viewModel: SubscribeInquiryViewModel by viewModels()

    /**
     * Read lazily from the "orderNo" extra. It is null when start was given a null order number,
     * because start only puts the extra for non-null values, and that null goes straight to the
     * view model requests.
     */
    private val orderNo: String? by lazy { intent.getStringExtra("orderNo") }

    /**
     * Holds the title bar's right text view so bindDetail can show or hide it. It stays null until
     * initData2 runs.
     */
    private var smsNoticeView: View? = null

    /**
     * The last detail received. It is null until the first result arrives. sendSms and openEdit do
     * nothing useful while it is null, whereas openOnlineConsult and openRecipeList still launch
     * with null fields.
     */
    private var appointmentDetail: AskAppointmentDetailBean? = null

    /**
     * Assigned only inside share and never reset, so a detail refetched after editing still shares
     * the URL cached before the edit.
     */
    private var shareUrl: AskAppointmentShareUrlBean? = null

    /**
     * One adapter per photo section. bindDetail feeds each one its own URL list.
     */
    private val facePhotoAdapter by lazy { FileAttachmentAdapter() }
    private val tonguePhotoAdapter by lazy { FileAttachmentAdapter() }
    private val firstVisitPhotoAdapter by lazy { FileAttachmentAdapter() }
    private val otherPhotoAdapter by lazy { FileAttachmentAdapter() }

    companion object {
        fun start(activity: Activity?, orderNo: String?) {
            activity?.startActivity(Intent(activity, SubscribeInquiryDetailActivity::class.java).apply {
                orderNo?.let { putExtra("orderNo", it) }
            })
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { onBackPressed() }
        // Hidden at first. bindDetail shows it only when the consultation status text equals
        // "未登录".
        val smsBtn = binding.titleBarView.getRightTextView().apply {
            visibility = View.GONE
            text = "短信通知"
        }
        ViewClickUtils.setOnClickListeners(smsBtn) { sendSms() }
        smsNoticeView = smsBtn

        binding.includeFacePic.rvPic.addItemDecoration(SpaceItemDecoration(10f))
        binding.includeFacePic.rvPic.adapter = facePhotoAdapter
        binding.includeTonguePic.rvPic.addItemDecoration(SpaceItemDecoration(10f))
        binding.includeTonguePic.rvPic.adapter = tonguePhotoAdapter
        binding.includeFirstVisitPic.rvPic.addItemDecoration(SpaceItemDecoration(10f))
        binding.includeFirstVisitPic.rvPic.adapter = firstVisitPhotoAdapter
        binding.includeOtherPic.rvPic.addItemDecoration(SpaceItemDecoration(10f))
        binding.includeOtherPic.rvPic.adapter = otherPhotoAdapter
        binding.includeFacePic.tvPicTitle.text = "面容照片："
        binding.includeTonguePic.tvPicTitle.text = "舌苔照片："
        binding.includeFirstVisitPic.tvPicTitle.text = "首诊资料："
        binding.includeOtherPic.tvPicTitle.text = "其他资料："

        // One handler serves all five views and tells them apart by identity. The poster share
        // passes type 1 and the forward share passes type 2, matching the branch in share.
        ViewClickUtils.setOnClickListeners(
            binding.llAskOnline,
            binding.llRecipe,
            binding.tvEdit,
            binding.tvPosterShare,
            binding.tvForwardShare
        ) { v ->
            when (v) {
                binding.llAskOnline -> {
                    openOnlineConsult()
                }

                binding.llRecipe -> {
                    openRecipeList()
                }

                binding.tvEdit -> {
                    openEdit()
                }

                binding.tvPosterShare -> {
                    share(1)
                }
                binding.tvForwardShare -> {
                    share(2)
                }
            }
        }

        // Called last so the adapters and the SMS button already exist when bindDetail runs.
        fetchDetail()
    }

    private fun fetchDetail() {
        // A result that is not an AskAppointmentDetailBean is ignored, which leaves the previous
        // detail and views unchanged.
        viewModel.askAppointmentDetail(orderNo).observe(this) { result ->
            (result as? AskAppointmentDetailBean)?.let {
                appointmentDetail = it
                bindDetail()
            }
        }
    }

    private fun sendSms() {
        // The return inside let exits sendSms entirely when no detail has loaded yet, so no
        // loading indicator is shown.
        appointmentDetail.let {
            it ?: return
            showLoading()
            viewModel.askAppointmentSendSms(hashMapOf<String, String?>().apply {
                this["phone"] = it.patientPhone
                this["orderNo"] = it.orderNo
            }).observe(this) { result ->
                if (result is BaseResponse<*>) {
                    ToastUtils.showShort("短信发送成功")
                }
                hideLoading()
            }
        }

    }

    private fun bindDetail() {
        binding.run {
            // With no detail nothing is bound, and the root layout stays in whatever visibility
            // the layout gives it.
            appointmentDetail?.let { detail ->

                llRootLayout.visibility = View.VISIBLE
                tvOnlineStatus.text = detail.consultationStatusDesc
                llAskOnline.isEnabled =
                    InquiryStatusChecker.INSTANCE.isTrackedStatus(detail.consultationStatusDesc)
                // The same status check drives both the SMS button here and llBottom below, so the
                // two always appear together.
                smsNoticeView?.visibility =
                    if (detail.consultationStatusDesc == "未登录") View.VISIBLE else View.GONE
                tvRecipeStatus.text = detail.prescriptionStatusDesc
                llRecipe.isEnabled =
                    InquiryStatusChecker.INSTANCE.isPrescriptionIssued(detail.prescriptionStatusDesc)
                tvPatientName.text = detail.patientName
                TextViewUtils.INSTANCE.setPrivacyIdCardNo(tvPatientIdCard, detail.patientIdCard, "", false, null)
                TextViewUtils.INSTANCE.setPrivacyPatientPhone(tvPatientPhone, detail.patientPhone, "", false, null)
                tvIllnessDesc.text = detail.diseaseDesc
                // filterNotNull drops null entries from the list, while a null list is passed to
                // the adapter unchanged.
                facePhotoAdapter.setImageUrls(detail.facePhotoUrls?.filterNotNull())
                tonguePhotoAdapter.setImageUrls(detail.tonguePhotoUrls?.filterNotNull())
                firstVisitPhotoAdapter.setImageUrls(detail.initialPhotoUrls?.filterNotNull())
                otherPhotoAdapter.setImageUrls(detail.otherPhotoUrls?.filterNotNull())
                tvRemarkHint.text = detail.remarkText
                renderRemarkSummary(detail.remarkDrugsMaterial)
                tvDoctorName.text = detail.doctorName
                tvDeptName.text = detail.deptName
                // consultationType is parsed as an Int, and non-numeric text gives null to the
                // factory. The price is appended in full-width parentheses, so a price of 30 adds
                // "（¥30）" after the type name.
                tvInquiryType.text =
                    InquiryStatusChecker.InquiryTypeFactory.INSTANCE.getInquiryTypeName(detail.consultationType?.toIntOrNull()) + "（¥${detail.consultationPrice}）"
                llBottom.visibility =
                    if (detail.consultationStatusDesc == "未登录") View.VISIBLE else View.GONE
            }

        }
    }

    /**
     * Works in two passes. With no cached URL it shows loading, requests the URL, caches it, and
     * calls share again with the same type. A result that is not the URL bean only hides loading.
     */
    private fun share(type: Int) {
        shareUrl.let {
            if (it == null) {
                showLoading()
                viewModel.askAppointmentShareUrl(orderNo).observe(this) { result ->
                    hideLoading()
                    (result as? AskAppointmentShareUrlBean)?.let { url ->
                        shareUrl = url
                        share(type)
                    }
                }
                return
            }
            // Prefers a non-blank miniAppUrl and falls back to a non-blank h5Url. If both are
            // blank or null, the share silently does nothing.
            val url = it.miniAppUrl?.takeIf { u -> u.isNotBlank() }
                ?: it.h5Url?.takeIf { u -> u.isNotBlank() }
                ?: return
            if (type == 1) {
                showPosterPopup(url)
            } else {
                showForwardShareDialog(url)
            }
        }
    }

    private fun openEdit() {
        appointmentDetail?.let {
            // Finishes any existing add screen first so only the newly started edit instance
            // remains in the stack.
            if (ActivityUtils.isActivityExistsInStack(SubscribeInquiryAddActivity::class.java)) {
                ActivityUtils.finishActivity(SubscribeInquiryAddActivity::class.java)
            }
            // 1001 is the request code that onActivityResult checks before refetching.
            SubscribeInquiryAddActivity.start(this, it, it.id, 1001)
        } ?: ToastUtils.showShort("数据加载中，请稍后再试")
    }

    private fun openOnlineConsult() {
        // Assistants open the assistant chat with an empty string when there is no related
        // consultation number. Others get the nullable value passed through.
        if (OrgHelper.isAssistant()) {
            TXAssistantChatActivity.ChatLauncher.start(this, appointmentDetail?.relateConsultationNo.orEmpty())
        } else {
            TXChatActivity.start(
                this,
                appointmentDetail?.relateConsultationNo,
                false
            )
        }
    }

    private fun openRecipeList() {
        // The order number is stored in EventTracker before the prescription list opens.
        EventTracker.setOrderNo(appointmentDetail?.orderNo)
        SubscribeInquiryRecipeListActivity.start(
            this,
            appointmentDetail?.relateConsultationNo
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the edit request code with RESULT_OK reloads the detail. Cancelling the edit screen
        // keeps the current data.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            fetchDetail()
        }
    }

    /**
     * 以网页卡片形式分享到微信会话。
     */
    private fun shareWebpageToWechat(webpageUrl: String) {
        val webpage = WXWebpageObject().apply { this.webpageUrl = webpageUrl }
        val msg = WXMediaMessage(webpage).apply {
            title = "你的预约问诊单已创建，请及时登陆确认~~"
            // Uses the current organization's simple name if it is not blank, otherwise its full
            // name, or an empty string when both are missing.
            description =
                OrgHelper.getCurrentOrg().organizationSimpleName?.takeIf { it.isNotBlank() }
                    ?: OrgHelper.getCurrentOrg().organizationName.orEmpty()
            thumbData =
                ImageUtils.drawable2Bytes(ResourceUtils.getDrawable(R.drawable.ic_subscribe_share_bg))
        }
        val req = SendMessageToWX.Req().apply {
            // The timestamp suffix gives each request its own transaction string.
            transaction = "pageUrl" + System.currentTimeMillis()
            message = msg
            // WXSceneSession sends the card to a chat conversation.
            scene = SendMessageToWX.Req.WXSceneSession
        }
        AppInitializer.getWxApi().sendReq(req)
    }

    /**
     * Looks for the first activity that can receive a plain-text ACTION_SEND and whose package
     * name contains "wwapi" or "wework". It targets that activity explicitly, and shows a
     * not-installed toast when none matches.
     */
    private fun shareTextToWorkWechat(shareText: String) {
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, "你的预约问诊单已创建，请及时登陆确认~~  $shareText  ")
        }
        val resolves = packageManager.queryIntentActivities(send, 0)
        val hit = resolves.firstOrNull { r ->
            r.activityInfo.packageName.contains("wwapi") ||
                r.activityInfo.packageName.contains("wework")
        }
        if (hit != null) {
            send.setComponent(ComponentName(hit.activityInfo.packageName, hit.activityInfo.name))
            startActivity(send)
        } else {
            ToastUtils.showShort("未安装企业微信")
        }
    }

    private fun showForwardShareDialog(shareText: String) {
        // The popup's callback keys must match the strings handled in this when, and any other key
        // is ignored.
        XPopup.Builder(this)
            .asCustom(ForwardSharePopup(this) { type ->
                when (type) {
                    "wechat" -> shareWebpageToWechat(shareText)
                    "work_wechat" -> shareTextToWorkWechat(shareText)
                }
            })
            .show()
    }

    /**
     * A bottom sheet that reports "wechat" or "work_wechat" through onType and then dismisses
     * itself. The close icon dismisses it without calling onType.
     */
    class ForwardSharePopup(
        context: Context,
        val onType: (String) -> Unit
    ) : BottomPopupView(context) {

        override fun getImplLayoutId(): Int = R.layout.popup_subscribe_inquiry_forward_share

        override fun onCreate() {
            super.onCreate()
            PopupSubscribeInquiryForwardShareBinding.bind(popupImplView).apply {
                llShareWechat.setOnClickListener {
                    onType("wechat")
                    dismiss()
                }
                llShareWorkWechat.setOnClickListener {
                    onType("work_wechat")
                    dismiss()
                }
                ivClose.setOnClickListener { dismiss() }
            }
        }
    }

    private fun showPosterPopup(shareUrl: String) {
        XPopup.Builder(this)
            .asCustom(SubscribeInquiryPosterPopup(this, shareUrl))
            .show()
    }

    private fun renderRemarkSummary(summaryJson: String?) {
        // A null JSON string returns before the container is cleared, so the rows from an earlier
        // bind stay on screen.
        if (summaryJson == null) {
            return
        }
        val list = GsonUtils.fromJson<List<SimulateProjectBean>>(
            summaryJson,
            object : TypeReference<List<SimulateProjectBean>>() {}
        )
        binding.llRemarkSummary.removeAllViews()

        // A failed parse returns with the container already emptied but its visibility left
        // unchanged.
        if (list == null) {
            return
        }

        // A parsed empty list hides the section, and any non-empty list shows it.
        binding.llRemarkSummary.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE

        list.forEach {
            val layoutBinding = LayoutSubscribeInquiryRemarkItemBinding.inflate(
                layoutInflater,
                binding.llRemarkSummary,
                false
            ).apply {
                // Each row reads as type, a full-width colon, then remark. For example, type "A"
                // with remark "B" shows "A：B".
                tvDrugContent.text = it.type + "：" + it.remark
            }
            binding.llRemarkSummary.addView(layoutBinding.root)

        }

    }

    override fun onBackPressed() {
        // Starts the inquiry list first if it is not already in the stack, so leaving this screen
        // lands on the list. The title bar's back button also routes here.
        if (!ActivityUtils.isActivityExistsInStack(SubscribeInquiryListActivity::class.java)) {
            SubscribeInquiryListActivity.start(this)
        }
        finish()
    }

}

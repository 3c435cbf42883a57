/*
 * Renders custom chat messages as Android views. Each message's JSON payload is split into a
 * command name and a data string, and the command picks a builder that inflates a view binding,
 * fills it from a bean parsed out of the data, and wires its click handlers. onDraw is the entry
 * point the chat UI calls for each custom message; it hands the finished view to the message
 * group, or adds nothing when no view is produced. Taps that need other screens go to an optional
 * OnCustomMessageClickListener. Report files, image grids and external links are handled here
 * through downloadAndOpenFile, bindImageList and openUrl, with one shared flag that allows only
 * one download at a time.
 */
package com.bridavo.doctor.ui.msg.custom

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import app.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.google.gson.JsonSyntaxException
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.tools.ScreenUtils
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.utils.DownloadUtil
import com.tencent.qcloud.tim.uikit.utils.FileUtil
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.advice.DoctorAdviceDetailBean
import com.bridavo.doctor.bean.advice.ReportImgBean
import com.bridavo.doctor.bean.ask.AskOrderListBean
import com.bridavo.doctor.bean.ask.CMDAIAskOrderBean
import com.bridavo.doctor.bean.ask.CMDAIAskOrderDetailBean
import com.bridavo.doctor.bean.ask.CMDEntityButtonBean
import com.bridavo.doctor.bean.ask.CMDEntityRecordBean
import com.bridavo.doctor.bean.ask.CMDPresSuggestBean
import com.bridavo.doctor.bean.ask.CMDSZYFileBean
import com.bridavo.doctor.bean.ask.CMDSubscribeInquiryChatBean
import com.bridavo.doctor.bean.ask.CMDYYDPhotoBean
import com.bridavo.doctor.bean.ask.CloudNoticeBean
import com.bridavo.doctor.bean.ask.CustomCmd
import com.bridavo.doctor.bean.ask.SeqNoBean
import com.bridavo.doctor.bean.msg.CommentMsgInfo
import com.bridavo.doctor.bean.msg.EndDiagnosisBean
import com.bridavo.doctor.bean.msg.MdRecordMsgInfo
import com.bridavo.doctor.bean.msg.OrderRemindBean
import com.bridavo.doctor.bean.msg.PushProject
import com.bridavo.doctor.bean.msg.RecipeMsgInfo
import com.bridavo.doctor.bean.msg.ZhuiWenBeanMsg
import com.bridavo.doctor.databinding.MsgLayoutAiAskOrderBinding
import com.bridavo.doctor.databinding.MsgLayoutAiAskOrderDetailBinding
import com.bridavo.doctor.databinding.MsgLayoutCommentContentBinding
import com.bridavo.doctor.databinding.MsgLayoutDiagnosisContentBinding
import com.bridavo.doctor.databinding.MsgLayoutDoctorAdviceBinding
import com.bridavo.doctor.databinding.MsgLayoutEndDiagnosisBinding
import com.bridavo.doctor.databinding.MsgLayoutImcloudNoticeBinding
import com.bridavo.doctor.databinding.MsgLayoutImcloudNoticeCreatedBinding
import com.bridavo.doctor.databinding.MsgLayoutMdRecordBinding
import com.bridavo.doctor.databinding.MsgLayoutMedicalRecordsButtonBinding
import com.bridavo.doctor.databinding.MsgLayoutMedicalRecordsExaminationFormsBinding
import com.bridavo.doctor.databinding.MsgLayoutOrderRemindBinding
import com.bridavo.doctor.databinding.MsgLayoutPresSuggestBinding
import com.bridavo.doctor.databinding.MsgLayoutPushOrderCodeBinding
import com.bridavo.doctor.databinding.MsgLayoutPushUseDrugBinding
import com.bridavo.doctor.databinding.MsgLayoutRecipeBinding
import com.bridavo.doctor.databinding.MsgLayoutSettleRecordBinding
import com.bridavo.doctor.databinding.MsgLayoutSubscribeInquiryChatBinding
import com.bridavo.doctor.databinding.MsgLayoutSzyFileBinding
import com.bridavo.doctor.databinding.MsgLayoutUserPhoneBinding
import com.bridavo.doctor.databinding.MsgLayoutYydPhotoBinding
import com.bridavo.doctor.databinding.MsgLayoutZhuiWenBinding
import com.bridavo.doctor.ui.doctoradvice.ReportImgAdapter
import com.bridavo.doctor.ui.h5.CommonWebViewActivity
import com.bridavo.doctor.ui.msg.SettlementRecordActivity
import com.bridavo.doctor.widget.DateFormatUtils
import decoration.SpaceItemDecoration
import java.io.File
import listener.OnCustomMessageClickListener
import app.util.GlideOptions
import app.util.PictureSelectHelper
import app.util.DebugLog
import app.util.AmountFormatter
import app.util.SafeParser
import app.util.ToastHelper
import com.google.gson.Gson
import com.google.gson.JsonParser

/**
 * Implements the chat library's custom-message draw callback. context is used for inflating, grid
 * layout managers, Glide and package manager lookups. Some click handlers cast it to Activity, so
 * those handlers need an Activity context.
 */
class CustomMessageDraw internal constructor(val context: Context) :
    IOnCustomMessageDrawListener {
    /**
     * Shared inflater built once from context. Every builder inflates with it and no parent, so
     * onDraw sets the layout params afterwards.
     */
    val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Optional receiver for taps that need screens outside this class; while it is null those taps
     * do nothing. The click lambdas read this field when tapped, so views already drawn use
     * whatever listener is set at that moment.
     */
    private var listener: OnCustomMessageClickListener? = null
    fun setListener(l: OnCustomMessageClickListener?) {
        listener = l
    }

    /**
     * 显示自定义消息
     */
    @SuppressLint("SetTextI18n")
    override fun onDraw(group: ICustomMessageViewGroup?, messageInfo: MessageInfo?) {
        // If either argument is missing nothing can be drawn, so the call returns without adding a
        // view.
        if (messageInfo == null || group == null) {
            return
        }
        // Everything below runs inside this try, including the builders that do not catch their
        // own errors. A malformed payload therefore only logs a message and skips the item, so the
        // chat list does not crash.
        try {
            val historyBean = messageInfo.historyMessageBean
            val timMessage = messageInfo.timMessage
            if (historyBean == null && timMessage == null) {
                return
            }
            // Messages loaded from history carry the payload in their history bean, and that bean
            // wins when both sources exist. Live messages fall back to the raw bytes of the custom
            // element, decoded with the platform default charset.
            val msgStr: String = if (historyBean != null) {
                historyBean.msgBody.msgContent.data
            } else {
                String(timMessage!!.customElem.data)
            }
            DebugLog.log("KAI", "IM custom msg:$msgStr")
            val cmd = CustomCmd<String>()
            // The payload must be a JSON object with a string "cmd". If "cmd" is absent, get
            // returns null and the asString call throws; the outer catch then skips the item.
            val jsonObject = JsonParser.parseString(msgStr).asJsonObject
            cmd.cmd = jsonObject.get("cmd").asString
            val dataEle = jsonObject.get("data")
            // Turns "data" into a string for the builders. A primitive gives its text, an object
            // is serialised again, and a missing, JSON null or array value leaves "". For example
            // {"cmd":"seq_no","data":{"seqNo":"A1"}} gives the data {"seqNo":"A1"}, while
            // {"cmd":"finish_follow_up","data":"12:00"} gives 12:00.
            var dataStr = ""
            if (dataEle != null) {
                if (dataEle.isJsonPrimitive) {
                    dataStr = dataEle.asString
                } else if (dataEle.isJsonObject) {
                    dataStr = dataEle.asJsonObject.toString()
                }
            }
            cmd.data = dataStr
            var view: View? = null
            // Commands that match no branch leave view null, so they are not drawn. Some builders
            // also return null on purpose to suppress an item.
            when (cmd.cmd) {
                "doctor_qrcode" -> { //医生二维码
                    view = inflater.inflate(R.layout.msg_layout_doctor_qrcode, null)
                }

                "start_diagnosis" -> { //开始问诊
                    view = inflater.inflate(R.layout.msg_layout_start_diagnosis, null)
                }

                "finish_follow_up" -> { //结束交流
                    val endDiagnosis = MsgLayoutEndDiagnosisBinding.inflate(inflater)
                    // The data string is shown as it is, in front of the fixed ending text, so
                    // this command expects a plain string rather than an object.
                    endDiagnosis.tvTipContent.text = "${cmd.data}结束交流"
                    view = endDiagnosis.root
                }

                "end_diagnosis" -> { //结束诊断
                    view = createEndDiagnosisView(cmd)
                }

                "open_recipel" -> { //医生开具处方单
                    view = createRecipeView(cmd)
                }

                "zhui_wen_tip" -> { //确认就诊者追问问诊
                    view = inflater.inflate(R.layout.msg_layout_zhui_wen_tip, null)
                }

                "zhui_wen" -> { //确认就诊者追问问诊
                    view = createZhuiWenView(cmd, messageInfo)
                }

                "diagnosis_content" -> {
                    view = createDiagnosisContentView(cmd, messageInfo)
                }

                "confirm_doctor_phone_no" -> { //确认医生电话号码
                    // Both phone commands reuse the same layout. This one shows the raw data; the
                    // next one ignores the data and shows a fixed prompt.
                    view = MsgLayoutUserPhoneBinding.inflate(inflater).also {
                        it.tvUserPhone.text = cmd.data
                    }.root
                }

                "confirm_user_phone_no" -> { //确认就诊者电话号码
                    view = MsgLayoutUserPhoneBinding.inflate(inflater).also {
                        it.tvUserPhone.text =
                            "医生您好，患者已向您发起电话问诊，请尽快拨打电话进行问诊"
                    }.root
                }

                "push_order_code" -> { //医生推送项目
                    view = createPushOrderCodeView(cmd)
                }

                "push_use_drug" -> { //医生推送用药方案
                    view = createPushUseDrugView(cmd)
                }

                "has_submit_suggest_prescription" -> { //医生给出专家建议
                    view = createSuggestPrescriptionView(cmd)
                }

                "do_comment" -> { //邀请评价
                    view = createCommentView(cmd)
                }

                "comment_tip" -> { //已完成评价
                    view = inflater.inflate(R.layout.msg_layout_comment_tip, null)
                }

                "md_record" -> {
                    view = createMdRecordView(cmd)
                }

                "seq_no" -> { //结算记录
                    view = createSettleRecordView(cmd)
                }

                "open_mo" -> { //您收到一封医嘱
                    view = createDoctorAdviceView(cmd)
                }

                "entity_button" -> { //病历按钮
                    view = createMedicalRecordsButtonView(cmd)
                }

                "entity_record" -> { //检查单图片
                    view = createExaminationFormsView(cmd)
                }

                // 报告文件
                "report_szy" -> {
                    view = createSzyFileView(cmd)
                }

                "ai_ask_order_detail" -> { //AI 辅助问诊单，问诊单的详情
                    view = createAiAskOrderDetailView(cmd)
                }

                "ai_ask_order_complete" -> {
                    view = createAiAskOrderCompleteView(cmd)
                }

                "imcloud_notice" -> {
                    view = createCloudNoticeView(cmd)
                }

                "yyd_photo" -> {
                    view = createYydPhotoView(cmd)
                }

                "yyd_content" -> {
                    view = createSubscribeInquiryView(cmd)
                }
                // im会话创建后提醒接单
                "consultation_receive_ask_order_remind" -> {
                    view = createOrderRemindView(cmd)
                }
                // 加载历史消息
                "load_history_msg" -> {
                    view = inflater.inflate(R.layout.msg_layout_load_history_msg, null)
                    // DebouncingUtils.isValid rejects repeated taps on the same view within its
                    // debounce window, so a fast double tap asks the listener for history once,
                    // not twice.
                    view.setOnClickListener {
                        if (DebouncingUtils.isValid(it)) {
                            listener?.onLoadHistoryClick()
                        }
                    }
                }
            }
            if (view != null) {
                // Inflating without a parent leaves the view with no layout params. Full width and
                // wrap-content height are set here before the view goes to the group.
                view.layoutParams =
                    RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                group.addMessageItemView(view)
            }
        } catch (e: Exception) {
            // Any parsing or binding failure ends here: the message is logged and the group gets
            // no view for this item.
            DebugLog.log("KAI", "on draw custom msg:${e.message}")
        }
    }

    /**
     * 追问问诊消息
     */
    @SuppressLint("SetTextI18n")
    private fun createZhuiWenView(cmd: CustomCmd<String>, messageInfo: MessageInfo): View {
        // Fills the follow-up card from ZhuiWenBeanMsg. On any failure the catch below still
        // returns the binding, with whatever fields were set before the throw.
        val zhuiWenBinding = MsgLayoutZhuiWenBinding.inflate(inflater)
        try {
            val zwBean =
                Gson().fromJson(cmd.data, ZhuiWenBeanMsg::class.java)
            zhuiWenBinding.tvNameGenderAge.text =
                " 患者信息：${zwBean.patientName}  ${zwBean.patientSex}  ${
                    SafeParser.toSafeString(
                        zwBean.patientAge
                    )
                }岁"
            zhuiWenBinding.tvDetail.text = "疾病/病状：${zwBean.detail}"
            zhuiWenBinding.tvDate.text = "就诊日期：${zwBean.askDate}"
            // The image area starts collapsed on every draw, so the user must tap the toggle to
            // reveal it. The toggle itself is made visible only when there is at least one image.
            zhuiWenBinding.llImgContainer.visibility = View.GONE
            // 设置图片适配器
            val imgAdapter = ReportImgAdapter()
            zhuiWenBinding.rvImgList.isNestedScrollingEnabled = false
            // Three-column grid with 5dp gaps and no edge spacing. Nested scrolling is turned off
            // so the grid lays out inside the chat list instead of scrolling on its own.
            zhuiWenBinding.rvImgList.layoutManager = GridLayoutManager(context, 3)
            //设置间距
            zhuiWenBinding.rvImgList.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    ScreenUtils.dip2px(context, 5f),
                    false
                )
            )
            zhuiWenBinding.rvImgList.adapter = imgAdapter
            // A null image list is treated as empty, so setUrls always gets a list. With no images
            // the toggle keeps the visibility given in the layout.
            val imgList = zwBean.imageList ?: emptyList()
            imgAdapter.setUrls(imgList)
            if (imgList.isNotEmpty()) {
                zhuiWenBinding.tvOpenClose.visibility = View.VISIBLE
            }
            // 图片点击
            imgAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.iv_image) {
                    PictureSelectHelper.previewImages(
                        position,
                        imgAdapter.authUrls
                    )
                }
            }
            // 展开收起图片
            zhuiWenBinding.tvOpenClose.setOnClickListener { v ->
                if (zhuiWenBinding.llImgContainer.visibility == View.VISIBLE) {
                    zhuiWenBinding.llImgContainer.visibility = View.GONE
                    zhuiWenBinding.tvOpenClose.text = "展开"
                } else {
                    zhuiWenBinding.llImgContainer.visibility = View.VISIBLE
                    zhuiWenBinding.tvOpenClose.text = "收起"
                }
            }
        } catch (ig: Exception) {
            ig.printStackTrace()
        }
        return zhuiWenBinding.root
    }


    private fun createAiAskOrderDetailView(cmd: CustomCmd<String>): View {
        val binding = MsgLayoutAiAskOrderDetailBinding.inflate(inflater)
        try {
            val bean = GsonUtils.fromJsonClass(
                cmd.data,
                CMDAIAskOrderDetailBean::class.java
            )
            // These fields use safe calls on the bean, so a payload that parses to null still
            // returns the inflated card.
            binding.tvOrderName.text = "问诊单：${bean?.orderName}"
            binding.tvPatientInfo.text = "${bean?.patientName} ${bean?.patientSex} ${bean?.patientAge}岁"
            binding.tvDateTime.text = bean?.createdAt
            binding.root.setOnClickListener {
                // On tap the order id is passed on as a string. Nothing happens when the bean or
                // its id is missing.
                bean?.id?.toString()?.let { orderId ->
                    listener?.onAskOrderClick(orderId)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding.root
    }

    private fun createAiAskOrderCompleteView(cmd: CustomCmd<String>): View {
        val binding = MsgLayoutAiAskOrderBinding.inflate(inflater)
        try {
            val bean = GsonUtils.fromJsonClass(
                cmd.data,
                CMDAIAskOrderBean::class.java
            )
            binding.root.setOnClickListener {
                if (bean != null) {
                    // This variant passes bean.id unchanged and ignores taps when parsing gave no
                    // bean.
                    listener?.onAskOrderClick(bean.id)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding.root
    }

    /**
     * 评价消息
     */
    private fun createCommentView(cmd: CustomCmd<String>): View {
        // This builder has no catch of its own. A bad payload throws into onDraw, and the comment
        // card is not drawn at all.
        val binding = MsgLayoutCommentContentBinding.inflate(inflater)
        val info = Gson().fromJson(cmd.data, CommentMsgInfo::class.java)
        // The rating bar's progress is taken straight from maxProgress in the payload.
        binding.ratingBar.progress = info.maxProgress
        // The whole parsed info object goes to the listener, not just an id.
        binding.root.setOnClickListener { listener?.onCommentClick(info) }
        return binding.root
    }

    /**
     * 问诊资料信息消息
     */
    private fun createDiagnosisContentView(
        cmd: CustomCmd<String>,
        messageInfo: MessageInfo?
    ): View {
        // With empty data the bare layout is returned. A payload that parses to null also returns
        // early, before any field, adapter or click handler is set.
        val binding = MsgLayoutDiagnosisContentBinding.inflate(inflater)
        val jsonStr = cmd.data
        if (!TextUtils.isEmpty(jsonStr)) {
            val info = GsonUtils.fromJsonClass(jsonStr, AskOrderListBean::class.java) ?: return binding.root
            // SpanUtils applies a style to the segment appended just before it. Here the label
            // keeps the view's own colour and only the appended patient name turns grey; the same
            // holds for the detail line below.
            SpanUtils.with(binding.tvPatient).append("患者信息：").append(info.patientName ?: "")
                .setForegroundColor(ColorUtils.getColor(R.color.color666666))
                .create()
            SpanUtils.with(binding.tvDiagnosisDetail).append("就诊详情：").append(info.askDetail ?: "")
                .setForegroundColor(ColorUtils.getColor(R.color.color666666))
                .create()
            binding.tvAskType.text = info.askType
            // 设置图片适配器
            val imgAdapter = ReportImgAdapter()
            binding.rvImgList.isNestedScrollingEnabled = false
            binding.rvImgList.layoutManager = GridLayoutManager(context, 3)
            //设置间距
            binding.rvImgList.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    ScreenUtils.dip2px(context, 5f),
                    false
                )
            )
            binding.rvImgList.adapter = imgAdapter
            // The bean's list is passed as it stands. Unlike the follow-up card, nothing here
            // hides the image container or the toggle when the list is empty; both keep their
            // layout state until the first tap.
            imgAdapter.setUrls(info.imageList)
            // 图片点击
            imgAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.iv_image) {
                    PictureSelectHelper.previewImages(
                        position,
                        imgAdapter.authUrls
                    )
                }
            }
            DebugLog.log("KAI", jsonStr)
            // 展开收起图片
            binding.tvOpenClose.setOnClickListener { v ->
                if (binding.llImgContainer.visibility == View.VISIBLE) {
                    binding.llImgContainer.visibility = View.GONE
                    binding.tvDiagnosisDetail.maxLines = 1
                    binding.tvDiagnosisDetail.ellipsize = TextUtils.TruncateAt.END
                    binding.tvOpenClose.text = "展开"
                } else {
                    binding.llImgContainer.visibility = View.VISIBLE
                    binding.tvDiagnosisDetail.maxLines = Int.MAX_VALUE
                    binding.tvOpenClose.text = "收起"
                }
            }
        }
        return binding.root
    }

    /**
     * 医嘱消息
     */
    private fun createDoctorAdviceView(cmd: CustomCmd<String>): View {
        val binding = MsgLayoutDoctorAdviceBinding.inflate(inflater)
        try {
            val bean = Gson().fromJson(cmd.data, DoctorAdviceDetailBean::class.java)
            // An empty or missing diagnosis shows 无. A tap hands the group id to the listener.
            binding.tvDiagnosis.text =
                "诊断：${bean.clinicalDiagnosis?.takeIf { it.isNotEmpty() } ?: "无"}"
            binding.tvEmrTime.text = bean.askTime
            binding.root.setOnClickListener { listener?.onDoctorAdviceClick(bean.groupId) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding.root
    }

    /**
     * 结束问诊消息
     */
    private fun createEndDiagnosisView(cmd: CustomCmd<String>): View {
        val binding = MsgLayoutEndDiagnosisBinding.inflate(inflater)
        try {
            val bean = GsonUtils.fromJsonClass(cmd.data, EndDiagnosisBean::class.java)
            // A missing bean or time falls back to 0 ms, which TimeUtils formats as the epoch in
            // the device's time zone with its default pattern.
            val time = TimeUtils.millis2String(bean?.suspendTime ?: 0L)
            // Only askType 4 gives the text naming the doctor who ended the consultation. Any
            // other type, or no bean at all, gives the generic ended message after the time.
            binding.tvTipContent.text = if (bean?.askType == 4) {
                "$time${bean?.doctorName}结束会诊"
            } else {
                "${time}问诊已结束"
            }
        } catch (e: Exception) {
            // 解析失败时保留默认提示
        }
        return binding.root
    }

    /**
     * 病历按钮消息
     */
    private fun createMedicalRecordsButtonView(cmd: CustomCmd<String>): View {
        val binding = MsgLayoutMedicalRecordsButtonBinding.inflate(inflater)
        try {
            val bean = GsonUtils.fromJsonClass(cmd.data, CMDEntityButtonBean::class.java)
            // Only the label text comes from the payload, followed by a full-width colon. No click
            // handler is attached to this card.
            binding.tvEntityButtonText.text = "${bean?.text}："
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding.root
    }

    /**
     * 检查单图片消息
     */
    private fun createExaminationFormsView(cmd: CustomCmd<String>): View {
        val binding = MsgLayoutMedicalRecordsExaminationFormsBinding.inflate(inflater)
        try {
            val bean = GsonUtils.fromJsonClass(cmd.data, CMDEntityRecordBean::class.java)
            val imgAdapter = ReportImgAdapter()
            // Each tap looks up the item. Items that isRemoteItem reports as remote leave the app
            // through openUrl. Other items, including a null item, open the in-app preview at the
            // item's index in authUrls.
            imgAdapter.setOnItemClickListener { _, _, position ->
                val item: ReportImgBean? = imgAdapter.getItem(position)
                if (item != null && imgAdapter.isRemoteItem(item)) {
                    openUrl(item.authUrl)
                } else {
                    PictureSelectHelper.previewImages(
                        imgAdapter.indexOfAuthUrl(item),
                        imgAdapter.authUrls
                    )
                }
            }
            binding.rvImageList.addItemDecoration(SpaceItemDecoration(7.5f))
            binding.rvImageList.adapter = imgAdapter
            // bean?.imageList may be null and is handed to setUrls as it is, after the adapter and
            // decoration are attached.
            imgAdapter.setUrls(bean?.imageList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding.root
    }

    /**
     * 患者发送病历消息
     */
    @SuppressLint("SetTextI18n")
    private fun createMdRecordView(cmd: CustomCmd<String>): View? {
        // An empty payload returns null, so onDraw adds nothing. A non-empty payload with bad JSON
        // throws into onDraw, because this builder has no catch.
        val data = cmd.data
        if (TextUtils.isEmpty(data)) {
            return null
        }
        val info = Gson().fromJson(data, MdRecordMsgInfo::class.java)
        val binding = MsgLayoutMdRecordBinding.inflate(inflater)
        // Type 1 and any unknown type share the medical record title. Only type 2 switches to the
        // basic health information title.
        binding.tvTitle.text = when (info.type) {
            1 -> "患者发送病历"
            2 -> "患者发送-基本健康信息"
            else -> "患者发送病历"
        }
        val age = SafeParser.toSafeString(info.patientAge)
        binding.tvNameGenderAge.text =
            "患者信息：${info.patientName}    ${info.patientSex}    ${age}岁"
        binding.tvOrz.text = "就诊机构：${info.orgName}"
        binding.tvDetail.text = "问诊详情: ${info.askDetail}"
        // Only hasRecipe == 1 shows 是; 0 and every other value show 否.
        binding.tvHasRecipe.text = "是否开方：${if (info.hasRecipe == 1) "是" else "否"}"
        val date = DateFormatUtils.toDateOnly(info.createTime)
        // When DateFormatUtils.toDateOnly yields an empty string, the date line shows 无 instead.
        binding.tvDiagnosisDate.text = "就诊日期：${if (TextUtils.isEmpty(date)) "无" else date}"
        return binding.root
    }

    /**
     * 接单提醒消息
     */
    private fun createOrderRemindView(cmd: CustomCmd<String>): View {
        val binding = MsgLayoutOrderRemindBinding.inflate(inflater)
        try {
            val bean = GsonUtils.fromJsonClass(cmd.data, OrderRemindBean::class.java)
            binding.tvText.text = "${bean?.text}"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding.root
    }

    /**
     * 专家建议消息
     */
    private fun createSuggestPrescriptionView(cmd: CustomCmd<String>): View {
        val binding = MsgLayoutPresSuggestBinding.inflate(inflater)
        try {
            val bean = GsonUtils.fromJsonClass(cmd.data, CMDPresSuggestBean::class.java)
            binding.tvTypeDesc.text = "专家建议：${bean?.typeDesc}"
            binding.tvDateTime.text = bean?.createdDateTime
            binding.root.setOnClickListener {
                // suggestPrescriptionId is null when the bean is missing, so the listener must
                // accept a null id.
                listener?.onSuggestPrescriptionClick(bean?.suggestPrescriptionId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding.root
    }

    /**
     * 医生推送项目
     */
    private fun createPushOrderCodeView(cmd: CustomCmd<String>): View {
        val binding = MsgLayoutPushOrderCodeBinding.inflate(inflater)
        // A payload that parses to null returns the empty layout. There is no catch here, so any
        // throw below goes to onDraw and drops the card.
        val project = GsonUtils.fromJsonClass(cmd.data, PushProject::class.java) ?: return binding.root
        binding.tvSubject.text = project.projectName
        // The shown price is the sum of the three cost fields divided by 100. For example test
        // 15000, sample 2000 and appraisal 3000 give 20000 / 100 = 200, which AmountFormatter
        // formats after the ¥ sign.
        binding.tvPrice.text =
            "¥${AmountFormatter.formatDouble((project.testCost + project.sampleCost + project.appraisalCost) / 100)}"
        binding.tvDesc.text = project.projectDesc
        binding.tvUserName.text = project.doctorName
        binding.tvPosition.text = project.doctorTitle
        binding.tvCreateTime.text =
            "${DateFormatUtils.formatMillisPattern(project.pushTime, true)}推送了精准用药分析服务"
        // The avatar loads through Glide with the shared head-image options, and the request is
        // tied to context.
        Glide.with(context).load(project.headImg).apply(GlideOptions.headOptions())
            .into(binding.ivHeadIcon)
        return binding.root
    }

    /**
     * 医生推送用药方案
     */
    private fun createPushUseDrugView(cmd: CustomCmd<String>): View {
        val binding = MsgLayoutPushUseDrugBinding.inflate(inflater)
        try {
            val data = cmd.data
            // Here the data is a comma-separated string, not JSON. The first field is the title
            // and the second, if present, is the id sent to onUseDrugClick. "Plan A,88" gives
            // title Plan A and id 88. "Plan A," loses its trailing empty field, so taps do
            // nothing. "" leaves an empty array, split[0] throws, and the catch returns the layout
            // with its default title.
            val split =
                data.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            binding.msgBodyTitle.text = split[0]
            binding.layoutView.setOnClickListener {
                if (split.size > 1) {
                    listener?.onUseDrugClick(split[1])
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding.root
    }

    /**
     * 报告文件消息
     */
    private fun createSzyFileView(cmd: CustomCmd<String>): View {
        val binding = MsgLayoutSzyFileBinding.inflate(inflater)
        try {
            val bean = GsonUtils.fromJsonClass(
                cmd.data,
                CMDSZYFileBean::class.java
            )
            // A tap downloads or opens the report only when parsing produced a bean;
            // downloadAndOpenFile then ignores an empty URL or name.
            binding.tvNickName.text = bean?.nick
            binding.tvFileName.text = bean?.reportName
            binding.root.setOnClickListener {
                if (bean != null) {
                    downloadAndOpenFile(bean.reportUrl, bean.reportName)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding.root
    }

    /**
     * 创建处方单消息布局
     */
    private fun createRecipeView(cmd: CustomCmd<String>): View {
        val binding = MsgLayoutRecipeBinding.inflate(inflater)
        try {
            val jsonStr = cmd.data
            // With empty data the layout is returned unfilled and has no click handler.
            if (!TextUtils.isEmpty(jsonStr)) {
                val recipeInfo =
                    Gson().fromJson(jsonStr, RecipeMsgInfo::class.java)
                binding.tvDesc.text = "诊断：${recipeInfo.diseasesName}"
                binding.tvDosageForm.text = "治疗方案：${recipeInfo.dosageForm}"
                binding.tvRecipeTime.text = SafeParser.toSafeString(recipeInfo.sheetTime)
                // The tap sends sheetId, read from the info parsed when the card was built.
                binding.root.setOnClickListener { listener?.onRecipeClick(recipeInfo.sheetId) }
            }
        } catch (e: JsonSyntaxException) {
            // Only JSON syntax errors are caught here. Any other exception propagates to onDraw,
            // and the card is dropped.
            e.printStackTrace()
        }
        return binding.root
    }

    /**
     * 结算记录布局
     */
    private fun createSettleRecordView(cmd: CustomCmd<String>): View {
        val binding = MsgLayoutSettleRecordBinding.inflate(inflater)
        try {
            val bean = GsonUtils.fromJsonClass(
                cmd.data,
                SeqNoBean::class.java
            )
            binding.root.setOnClickListener {
                // The click casts context to Activity and passes the parsed seqNo, which is null
                // if parsing gave no bean. This view therefore needs an Activity context.
                SettlementRecordActivity.start(context as Activity, bean?.seqNo)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding.root
    }

    /**
     * 订阅问诊会话消息
     */
    private fun createSubscribeInquiryView(cmd: CustomCmd<String>): View {
        val binding = MsgLayoutSubscribeInquiryChatBinding.inflate(inflater)
        try {
            val data = cmd.data
            // Empty data means no bean. Every field then falls back: the description and doctor
            // name show 无, and each image grid is bound with null.
            val bean = if (!TextUtils.isEmpty(data)) {
                GsonUtils.fromJsonClass(data, CMDSubscribeInquiryChatBean::class.java)
            } else null
            binding.tvIllnessDesc.text = bean?.descriptionText?.takeIf { it.isNotEmpty() } ?: "无"
            // 绑定各类图片列表
            bindImageList(binding.rvFacePic, bean?.faceImages)
            bindImageList(binding.rvTonguePic, bean?.tongueImages)
            bindImageList(binding.rvFirstVisitPic, bean?.initialDataImages)
            bindImageList(binding.rvOtherPic, bean?.otherImages)
            // 设置医生名字
            binding.tvDoctorStatement.text =
                "医师[${bean?.doctorName?.takeIf { it.isNotEmpty() } ?: "无"}]，将根据您的病情，为您诊疗开具处方。"
            // 设置同意书的可点击文字
            SpanUtils.with(binding.tvAgreement)
                .append("依据")
                .append("《就诊知情同意书》")
                .setClickSpan(Color.parseColor("#014493"), false) {
                    CommonWebViewActivity.start(
                        context as Activity,
                        code = "h5_member_jiuzhenzhiqingtongyishu",
                        title = "就诊知情同意书"
                    )
                }
                .append("及")
                .append("《互联网诊疗管理办法》")
                .setClickSpan(Color.parseColor("#014493"), false) {
                    CommonWebViewActivity.start(
                        context as Activity,
                        code = "member_zhenliaoguanlibanfa",
                        title = "互联网诊疗管理办法"
                    )
                }.create()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding.root
    }

    /**
     * 照片消息
     */
    private fun createYydPhotoView(cmd: CustomCmd<String>): View {
        val binding = MsgLayoutYydPhotoBinding.inflate(inflater)
        try {
            val data = cmd.data
            val bean = if (!TextUtils.isEmpty(data)) {
                GsonUtils.fromJsonClass(data, CMDYYDPhotoBean::class.java)
            } else null
            // Photos use the same reusable grid helper; empty data binds null.
            bindImageList(binding.rvPhotos, bean?.imageList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding.root
    }

    /**
     * 云诊室的消息
     */
    private fun createCloudNoticeView(cmd: CustomCmd<String>): View? {
        try {
            val bean = GsonUtils.fromJsonClass(
                cmd.data,
                CloudNoticeBean::class.java
            ) ?: return null
            // The notice type picks the layout. A room creation notice shows the group id with a
            // copy action; the two pinning types return null and are not drawn; every other type
            // shows its content text.
            when (bean.type) {
                "create_cloud" -> { // 诊室创建成功
                    val binding = MsgLayoutImcloudNoticeCreatedBinding.inflate(inflater)
                    binding.tvRoomId.text = "ID: ${bean.groupId}"
                    binding.tvRoomIdCopy.setOnClickListener {
                        SoftKeyBoardUtil.copy(context, bean.groupId)
                        ToastHelper.showToast("已复制诊室ID")
                    }
                    return binding.root
                }

                "boss_set_top" -> {
                    return null
                }

                "user_set_top" -> {
                    return null
                }

                else -> {
                    val binding = MsgLayoutImcloudNoticeBinding.inflate(inflater)
                    binding.tvContent.text = "${bean.content}"
                    return binding.root
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This line is reached only after an exception, so a notice that fails to parse is dropped
        // like an unknown command.
        return null
    }

    // 是否正在下载文件
    private var downloading = false

    /**
     * 下载文件并打开
     */
    fun downloadAndOpenFile(url: String?, fileName: String?) {
        try {
            // Files are stored in TUIKitConstants.FILE_DOWNLOAD_DIR under the given name. If a
            // file with that name already exists, it is opened directly instead of being
            // downloaded again.
            if (!url.isNullOrEmpty() && !fileName.isNullOrEmpty()) {
                // While a download is running, further taps return at once. Only one report
                // downloads at a time across all cards drawn by this object.
                if (downloading) {
                    return
                }
                val filePath = TUIKitConstants.FILE_DOWNLOAD_DIR + fileName
                val downloadFile = File(filePath)
                // A name containing path parts such as ../ could resolve outside the download
                // directory. Such names are rejected before the flag is set or any download
                // starts.
                if (!isInsideDir(TUIKitConstants.FILE_DOWNLOAD_DIR, downloadFile)) {
                    return
                }
                // The flag is set before the exists check. On the cached branch it is cleared
                // straight away; on the download branch only the success or error callback clears
                // it.
                downloading = true
                if (!downloadFile.exists()) {
                    // 下载文件
                    ToastUtils.showShort("开始下载文件，请稍后")
                    DownloadUtil.downloadNet(url, filePath, object : DownloadUtil.OnDownLoadListener {
                        override fun onSuccess(path: String?) {
                            downloading = false
                            TUIKitLog.e("文件下载成功 filePath = ", filePath)
                            // After success the file is opened from the path computed here, not
                            // from the path passed to the callback.
                            openFile(filePath, fileName)
                        }

                        override fun onError(failInfo: String?) {
                            downloading = false
                            TUIKitLog.e("文件下载失败 failed info = ", failInfo)
                            ToastUtils.showShort("文件下载失败：$failInfo")
                        }
                    })
                } else {
                    downloading = false
                    openFile(filePath, fileName)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Compares canonical paths, which resolve .. segments and symbolic links. With base /data/dl
     * the prefix is /data/dl/, so /data/dl/r.pdf passes while /data/dl/../x.pdf becomes
     * /data/x.pdf and fails. The trailing separator also stops a sibling such as /data/dl2/r.pdf
     * from matching. canonicalFile can throw IOException, which the caller's catch absorbs.
     */
    private fun isInsideDir(baseDir: String, file: File): Boolean {
        val basePath = File(baseDir).canonicalFile.path
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return file.canonicalFile.path.startsWith(prefix)
    }

    /**
     * 展示image列表
     */
    fun bindImageList(view: RecyclerView?, list: List<String>?) {
        // A null view is ignored, so callers may pass optional binding views directly.
        if (view == null) return
        // 复用已绑定在tag上的adapter，避免重复创建
        val tagAdapter = view.getTag(R.id.tag_img_adapter)
        // An adapter stored under the tag means this grid is already set up. Reusing it keeps a
        // RecyclerView from getting a second decoration, which would stack the gaps, or a second
        // click listener.
        var imgAdapter = tagAdapter as? ReportImgAdapter
        if (imgAdapter == null) {
            imgAdapter = ReportImgAdapter()
            view.layoutManager = GridLayoutManager(context, 3)
            view.isNestedScrollingEnabled = false
            // 设置图片间距
            view.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    ScreenUtils.dip2px(context, 5f),
                    false
                )
            )
            view.adapter = imgAdapter
            view.setTag(R.id.tag_img_adapter, imgAdapter)
            // 图片点击
            val newAdapter = imgAdapter
            // Taps on a null item do nothing. Remote items open externally through openUrl; others
            // open the in-app preview at their index in authUrls.
            imgAdapter.setOnItemClickListener { _, _, position ->
                val item: ReportImgBean? = newAdapter.getItem(position)
                if (item != null) {
                    if (newAdapter.isRemoteItem(item)) {
                        openUrl(item.authUrl)
                    } else {
                        PictureSelectHelper.previewImages(
                            newAdapter.indexOfAuthUrl(item),
                            newAdapter.authUrls
                        )
                    }
                }
            }
        }
        // Runs on every call, first or repeated, so calling again on the same grid just replaces
        // the urls it shows.
        imgAdapter.setUrls(list)
    }

    // 打开文件
    fun openFile(filePath: String?, fileName: String?) {
        // Delegates to the chat library's FileUtil with the local path and the display name.
        FileUtil.openFile(filePath, fileName)
    }

    fun openUrl(url: String?) {
        // Null or empty urls are ignored.
        if (url.isNullOrEmpty()) return
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // NEW_TASK allows the view intent to start even when the starting context is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Checking resolveActivity first means a device with no app for the link shows a toast
        // instead of throwing ActivityNotFoundException.
        if (intent.resolveActivity(context.packageManager) != null) {
            ActivityUtils.startActivity(intent)
        } else {
            ToastUtils.showShort("无法打开该文件，请检查是否有支持的应用")
        }
    }
}

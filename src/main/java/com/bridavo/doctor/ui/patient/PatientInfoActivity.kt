/*
 * Shows one patient's details, loaded by the patientId extra of the launching intent, and sends
 * the doctor on to recipe, record, group, remark, referral and follow-up chat screens. initData2
 * sets up the views and event handler, loads the patient through PatientViewModel and watches the
 * referral status that toggles the title-bar button. Each successful load is kept in patientInfo,
 * which the group, remark and chat actions read, so those actions do nothing until a load has
 * succeeded. Starting a follow-up runs checkFollowUp, then confirmOrgSwitch, then either
 * switchOrganization or requestChatSessionData, each waiting on an observed LiveData result while
 * loading is shown. A PatientInfoUpdateEvent reloads the screen, and its project value decides
 * whether the remark images are replaced.
 */
package com.bridavo.doctor.ui.patient

import app.AppInitializer.getOrganizationCode
import app.AppInitializer.getUserBean
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.bridavo.doctor.bean.event.org.OrgChangeEvent
import com.bridavo.doctor.bean.event.patient.PatientInfoUpdateEvent
import com.bridavo.doctor.bean.followup.IsNewFollowUpBean
import com.bridavo.doctor.bean.org.ChangeOrgInfo
import com.bridavo.doctor.bean.org.UpdateLastOrgBean
import com.bridavo.doctor.bean.patient.PatientInfo
import com.bridavo.doctor.bean.patient.PatientRemarkImageBean
import com.bridavo.doctor.bean.recipe.base.OpenRecipeInfo
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityPatientInfoBinding
import com.bridavo.doctor.ui.main.MainActivity
import com.bridavo.doctor.ui.msg.TXSFChatActivity
import com.bridavo.doctor.ui.patient.adapter.PatientRemarkImageAdapter
import com.bridavo.doctor.ui.patient.group.SelectGroupActivity
import com.bridavo.doctor.ui.patient.record.PatientRelatedRecordActivity
import com.bridavo.doctor.ui.recipe.RecipeCreateActivity
import com.bridavo.doctor.ui.referral.AddReferralActivity
import com.bridavo.doctor.viewmodel.PatientViewModel
import com.bridavo.doctor.widget.ConfirmDialogs
import com.bridavo.doctor.widget.TipDialogBuilder
import decoration.SpaceItemDecoration
import app.http.clickNoRepeat
import app.organization.OrgHelper
import app.util.EventBusHelper
import app.util.TextViewUtils
import app.util.PictureSelectHelper.previewImages
import app.util.ToastHelper.showToast
import app.util.SafeParser.parseLong as toLongOrZero
import app.viewmodel2.FollowUpViewModel
import app.viewmodel2.OrgViewModel
import app.viewmodel2.ReferralViewModel

/**
 * 患者信息
 */
class PatientInfoActivity : BaseVBActivity<ActivityPatientInfoBinding>() {

    private val referralViewModel by viewModels<ReferralViewModel>()//患者转诊
    private val orgViewModel by viewModels<OrgViewModel>()//切换执业点
    private val followUpViewModel by viewModels<FollowUpViewModel>()//交流

    private val patientViewModel by viewModels<PatientViewModel>()

    /**
     * Can be null when the extra is missing; it is passed on as is to getPatientInfo, the referral
     * screen and the follow-up request.
     */
    private val patientId by lazy { intent.getStringExtra("patientId") }
    /**
     * Null until the first load returns a PatientInfo; the record screens receive it even while it
     * is still null.
     */
    private var patientInfo: PatientInfo? = null

    /**
     * Defaults to false, which hides the bottom button bar.
     */
    private val canOperation by lazy { intent.getBooleanExtra("canOperation", false) }

    /**
     * initContentViews must run first: it registers the update handler and stores rightTextView,
     * which the referral-status observer later toggles.
     */
    override fun initData2(savedInstanceState: Bundle?) {
        initContentViews()
        loadPatientInfo()
        observeRightTextVisibility()
    }

    /**
     * project defaults to 0, so the first load always replaces the remark images; update events
     * pass their own value. Each call registers another observer on the LiveData that
     * getPatientInfo returns.
     */
    private fun loadPatientInfo(project: Int? = 0) {
        showLoading()
        patientViewModel.getPatientInfo(patientId).observe(this) {
            refreshPatientInfo(project, it)
        }
    }

    private fun observeRightTextVisibility() {
        referralViewModel.getReferralStatus().observe(this) {
            // Only an Int result changes anything: 1 shows the referral button, any other Int
            // hides it, and a non-Int result leaves it as it was.
            val status = it as? Int
            if (status != null) {
                rightTextView?.visibility = if (status == 1) View.VISIBLE else View.GONE
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        binding.run {
            val clickViews = arrayOf<View>(
                tvFastRecipe, tvStartSuifang, tvAskRecord, tvGhRecord,
                tvPinRecord, tvRecipeRecord, tvSfRecord, tvSelectGroup, tvEditRemark
            )
            // All nine views share one click handler, which finds the tapped view by comparing it
            // against each one in turn.
            clickViews.clickNoRepeat {
                if (it == tvFastRecipe) {
                    //快速开方
                    RecipeCreateActivity.launch(
                        this@PatientInfoActivity,
                        OpenRecipeInfo().apply {
                            source = "快速开方"
                            patientId = this@PatientInfoActivity.patientId
                        }
                    )
                }
                if (it == tvStartSuifang) {
                    //开始随访
                    checkFollowUp()
                }
                if (it == tvAskRecord) {
                    //问诊记录
                    PatientRelatedRecordActivity.start(
                        this@PatientInfoActivity, "record_ask", patientInfo
                    )
                }
                if (it == tvGhRecord) {
                    //挂号记录
                    PatientRelatedRecordActivity.start(
                        this@PatientInfoActivity, "record_gh", patientInfo
                    )
                }
                if (it == tvPinRecord) {
                    //拼好方记录
                    PatientRelatedRecordActivity.start(
                        this@PatientInfoActivity, "record_pinhao", patientInfo
                    )
                }
                if (it == tvRecipeRecord) {
                    //处方单记录
                    PatientRelatedRecordActivity.start(
                        this@PatientInfoActivity, "record_recipe", patientInfo
                    )
                }
                if (it == tvSfRecord) {
                    //随访记录
                    PatientRelatedRecordActivity.start(
                        this@PatientInfoActivity, "record_follow", patientInfo
                    )
                }
                if (it == tvSelectGroup) {
                    //分组详情
                    patientInfo ?: return@clickNoRepeat
                    // Group ids are passed as strings; a null group list passes null.
                    val groups = patientInfo!!.group?.map { "${it.groupId}" }?.toTypedArray()
                    SelectGroupActivity.start(
                        this@PatientInfoActivity,
                        patientInfo!!.patientId.toString(),
                        patientInfo!!.userId.toString(),
                        groups
                    )
                }
                if (it == tvEditRemark) {
                    //编辑标注
                    patientInfo ?: return@clickNoRepeat
                    // Existing remark image URLs are wrapped as beans holding only sourceAddress.
                    val images = patientInfo?.imgs?.map {
                        PatientRemarkImageBean(sourceAddress = it)
                    }?.toTypedArray()
                    PatientAddRemarkActivity.start(
                        this@PatientInfoActivity,
                        patientInfo!!.userId.toString(),
                        patientInfo!!.patientId.toString(),
                        patientInfo!!.remark,
                        patientInfo!!.description,
                        images
                    )
                }
            }
        }
    }

    private fun initContentViews() {
        setEventHandler {
            if (it is PatientInfoUpdateEvent) {
                loadPatientInfo(it.project)
            }
        }
        binding.run {
            // The referral button stays hidden until the referral status reports 1.
            val rightTextView = titleBarView.getRightTextView()
            rightTextView.visibility = View.GONE
            rightTextView.text = "患者转诊"
            titleBarView.onLeftBtnClickListener = {
                finish()
            }
            arrayOf<View>(rightTextView).clickNoRepeat {
                AddReferralActivity.start(
                    this@PatientInfoActivity, patientId
                )
            }
            this@PatientInfoActivity.rightTextView = rightTextView
            llBottomBtn.visibility = if (canOperation) View.VISIBLE else View.GONE
            rvPics.addItemDecoration(SpaceItemDecoration(2.0f, 10.0f, 0))
            rvPics.adapter = remarkImageAdapter
            // Builds the preview list in adapter order, so position still points at the tapped
            // image. Items without a signatureUrl get their sourceAddress written into it, which
            // changes the adapter's items. Example: [signed "a", unsigned with source "b"] gives
            // ["a", "b"].
            remarkImageAdapter.setOnItemClickListener { _, _, position ->
                val pictures = mutableListOf<String?>()
                remarkImageAdapter.getImages().forEach {
                    if (it.signatureUrl.isNullOrEmpty()) {
                        it.signatureUrl = it.sourceAddress
                    }
                    pictures.add(it.signatureUrl)
                }
                previewImages(position, pictures)
            }
            //是否显示快速开方
            val userBean = getUserBean()!!
            // The follow-up button is hidden only when onlineQualificationType equals "关闭"; quick
            // recipe is shown only when offlineQualificationType is 1.
            tvStartSuifang.visibility =
                if (userBean.onlineQualificationType == "关闭") View.GONE else View.VISIBLE
            tvFastRecipe.visibility =
                if (userBean.offlineQualificationType == 1) View.VISIBLE else View.GONE

        }
    }

    var rightTextView: TextView? = null

    private val remarkImageAdapter by lazy { PatientRemarkImageAdapter(true) }

    /**
     * 更新ui
     */
    private fun refreshPatientInfo(project: Int?, obj: Any?) {
        // Loading is hidden before the type check, so a non-PatientInfo result still clears it and
        // leaves the old data on screen.
        hideLoading()
        val data = obj as? PatientInfo
        data ?: return
        this@PatientInfoActivity.patientInfo = data
        binding.run {
            tvPatientName.text = data.patientName
            TextViewUtils.INSTANCE.setPrivacyIdCardNo(tvPatientIdCard, data.patientIdCardNoText, "", false, null)
            TextViewUtils.INSTANCE.setPrivacyPatientPhone(tvPatientPhone, data.patientPhoneText, "", false, null)
            // Non-empty parts are joined with "/". Example: province "P", no city, county "C"
            // gives "P/C"; an empty province with city "B" gives "/B".
            val area = StringBuilder()
            if (data.province.isNullOrEmpty().not()) {
                area.append(data.province)
            }
            if (data.city.isNullOrEmpty().not()) {
                area.append("/").append(data.city)
            }
            if (data.county.isNullOrEmpty().not()) {
                area.append("/").append(data.county)
            }
            tvPatientCity.text = area.toString()
            tvPatientAddress.text = if (data.address.isNullOrEmpty().not()) data.address else ""
            // A null group list sets the text to null.
            tvSelectGroup.text = data.group?.joinToString("、") { it.groupName.orEmpty() }
            tvPatientRemark.text = data.remark
            tvDescription.text = data.description
            // Only project 0 or 2 replaces the images; other values keep the current ones, and
            // null imgs also leaves the adapter unchanged.
            if (project == 0 || project == 2) {
                val remarkImages =
                    data.imgs?.map { PatientRemarkImageBean(sourceAddress = it) }?.toMutableList()
                remarkImages?.let {
                    remarkImageAdapter.setImages(it)
                }
            }
        }

    }

    /**
     * 发起交流
     */
    private fun checkFollowUp() {
        showLoading()
        val params = hashMapOf<String, Any?>()
        params["patientId"] = patientId
        followUpViewModel.isNewFollowUp(params).observe(this) {
            hideLoading()
            // Loading is already hidden, so a non-bean result just ends the flow.
            val bean = it as? IsNewFollowUpBean ?: return@observe
            val hintString =
                if (bean.isNewFollowUp) "您确认现在要发起交流？" else "您已对患者发起交流，是否要跳转交流？"
            TipDialogBuilder.create(this@PatientInfoActivity, true).setTitle("提醒").setContent(hintString)
                .setConfirmListener {
                    //去交流
                    if (bean.isNewFollowUp) {
                        //发起交流先判断执业点
                        confirmOrgSwitch()
                    } else {
                        // Opens the existing chat with the server's groupId; nothing happens if
                        // patientInfo has not loaded.
                        patientInfo?.patientId?.let { id ->
                            TXSFChatActivity.start(
                                this@PatientInfoActivity, 1, bean.groupId, id.toLong()
                            )
                        }
                    }
                }.display(false)
        }
    }

    /**
     * 加入会话
     */
    private fun requestChatSessionData() {
        // Called from confirmOrgSwitch while loading is still shown; it hides the loading once a
        // result arrives.
        val params = hashMapOf<String, Any?>()
        // The request uses the loaded patient's id, while the chat below is opened with the
        // intent's patientId string parsed by toLongOrZero.
        params["patientId"] = patientInfo?.patientId
        params["organizationCode"] = getOrganizationCode()
        followUpViewModel.followStart(params).observe(this) {
            hideLoading()
            val id = it as? String
            // A non-String result ends the flow with no chat opened.
            id ?: return@observe
            TXSFChatActivity.start(this, 0, id, toLongOrZero(patientId))
        }
    }

    /**
     * 判断执业点
     */
    private fun confirmOrgSwitch() {
        showLoading()
        orgViewModel.checkOrganization(getOrganizationCode()).observe(this) {
            // A ChangeOrgInfo result means the user must confirm a switch first; any other result,
            // null included, goes straight to creating the chat session with loading still shown.
            when (val data = it) {
                is ChangeOrgInfo -> {
                    hideLoading()
                    // Confirming only switches the organization; no chat session is started on
                    // this path.
                    ConfirmDialogs.instance.showCancelDialog("", data.hintString, false, "立即切换") {
                        switchOrganization(data)
                    }
                }

                else -> {
                    requestChatSessionData()
                }
            }
        }
    }

    /**
     * 立即切换执业点
     */
    private fun switchOrganization(orgInfo: ChangeOrgInfo) {
        showLoading()
        // On result true the new organization is saved, OrgChangeEvent is posted and MainActivity
        // is started with 0. On a false or null result errMsg is shown. Other result types do
        // nothing except hide loading.
        orgViewModel.updateLastOrganization(orgInfo.organizationCode).observe(this) {
            if (it is UpdateLastOrgBean) {
                if (it.result == true) {
                    OrgHelper.saveOrgInfo(orgInfo.organizationCode)
                    EventBusHelper.postEvent(OrgChangeEvent())
                    MainActivity.launcher.start(this, 0)
                } else {
                    showToast(it.errMsg)
                }
            }
            hideLoading()
        }
    }

    companion object {
        /**
         * A null activity is ignored and nothing is started.
         */
        fun start(activity: Activity?, patientId: String, canOperation: Boolean) {
            if (activity == null) {
                return
            }
            val intent = Intent(activity, PatientInfoActivity::class.java)
            intent.putExtra("patientId", patientId)
            intent.putExtra("canOperation", canOperation)
            activity.startActivity(intent)
        }
    }

}

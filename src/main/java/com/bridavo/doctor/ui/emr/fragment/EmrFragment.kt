/*
 * Shows an electronic medical record form whose sections come from a template loaded through
 * EmrViewModel, and turns what the doctor enters back into one EmrInfoBean. Required template
 * items go into projectAdapter and optional ones into unMustProjectAdapter, whose list the "more"
 * button shows and hides. The body-sign and photo/video sections are single inflated views added
 * as footers to one of those two lists. The working record is the shared emrInfo field, with
 * diseasesOriginal holding the TCM selection. Saved data enters through bindEmrInfo,
 * updateLocalInfo and the inquiry caches, and leaves through collectEmrInfo, which validates
 * against templateInfo and returns null on the first failed check.
 */
package com.bridavo.doctor.ui.emr.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.http.BaseVBFragment
import app.http.setEditText
import app.http.setOnClickViews
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.emr.EmrInfoBean
import com.bridavo.doctor.bean.emr.EmrTemplateInfoBean
import com.bridavo.doctor.bean.emr.EmrTemplateItemBean
import com.bridavo.doctor.bean.event.recipe.CompleteClinicalDiagnosisEvent
import com.bridavo.doctor.bean.file.AttachmentBean
import com.bridavo.doctor.bean.recipe.ClinicalDiagnosisBean
import com.bridavo.doctor.bean.recipe.DiseasesOriginalBean
import com.bridavo.doctor.common.LoadingPopupView
import com.bridavo.doctor.databinding.FragmentEmrBinding
import com.bridavo.doctor.databinding.ItemEmrProjectBodyInfoBinding
import com.bridavo.doctor.databinding.ItemEmrProjectImageBinding
import com.bridavo.doctor.ui.emr.adapter.EmrBodyInfoAdapter
import com.bridavo.doctor.ui.emr.adapter.EmrInfoImagesAdapter
import com.bridavo.doctor.ui.main.VideoPlayActivity
import com.bridavo.doctor.ui.recipe.RecipeConfig.FeeTypeCache
import com.bridavo.doctor.ui.recipe.adapter.emr.EmrInPresMultipleAdapter
import com.bridavo.doctor.ui.recipe.diagnosis.ClinicalDiagnosisActivity
import com.bridavo.doctor.ui.recipe.diagnosis.TcmDifferentiationActivity
import com.bridavo.doctor.utils.PermissionPreHandlerUtil
import app.util.ConverterUtils
import decoration.SpaceItemDecoration
import decoration.SpaceItemDecoration2
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import app.labels.VideoFileChecker
import app.util.CalendarUtil
import app.util.ImageUploader
import app.util.PictureSelectHelper
import app.util.appendFormLabel
import app.util.setVisible
import app.viewmodel2.EmrViewModel

/**
 * 电子病例fragment
 */
class EmrFragment : BaseVBFragment<FragmentEmrBinding>() {

    companion object {

        /**
         * The entrance string is stored in the arguments bundle; the lazy entrance property reads
         * it back and falls back to "writeRecipe" when it is missing.
         */
        fun newInstance(entrance: String) = EmrFragment().apply {
            arguments = Bundle().apply {
                putString("entrance", entrance)
            }
        }
    }

    //AIAnalyze，InquirySheet
    private var clickCallback: ((String) -> Unit)? = null

    //当前电子病例模板数据
    private var templateInfo: EmrTemplateInfoBean? = null

    //当前中医辨证
    private var diseasesOriginal: DiseasesOriginalBean? = null

    //发病日期
    private var diseaseCalendar: Calendar = Calendar.getInstance()

    //电子病历已经完成页面状态恢复数据
    private var emrInfo: EmrInfoBean = EmrInfoBean()

    /**
     * Scoped to this fragment, so the template request and its LiveData belong to this fragment
     * instance.
     */
    private val viewModel: EmrViewModel by viewModels()

    /**
     * Built once, on first access. When the fragment has no activity at that moment the value is
     * null, and every loadingPopup?.show() or dismiss() then does nothing.
     * isDestroyOnDismiss(false) lets the same popup be shown again for each upload.
     */
    private val loadingPopup: BasePopupView? by lazy {
        activity?.let {
            XPopup.Builder(activity)
                .isDestroyOnDismiss(false)
                .isViewMode(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .hasShadowBg(false)
                .asCustom(LoadingPopupView(it))
        }
    }
    /**
     * One inflated view for the whole photo/video section. loadEmrTemplate adds its root as a
     * footer to exactly one of the two project adapters, so the same view never appears twice.
     */
    private val imageItemBinding: ItemEmrProjectImageBinding by lazy {
        ItemEmrProjectImageBinding.inflate(layoutInflater)
    }

    /**
     * One inflated view for the body-sign section. It hosts rvBodyInfo and is placed as a footer
     * in the same way as the image section.
     */
    private val bodyInfoItemBinding: ItemEmrProjectBodyInfoBinding by lazy {
        ItemEmrProjectBodyInfoBinding.inflate(layoutInflater)
    }

    //必填的电子病历项
    private val projectAdapter: EmrInPresMultipleAdapter by lazy {
        // Holds the template's requiredArr. It is also the default host for the body-sign and
        // image footers when their flag is not 2.
        EmrInPresMultipleAdapter(true)
    }

    //非必填的电子病历项
    private val unMustProjectAdapter: EmrInPresMultipleAdapter by lazy {
        // Holds the template's unRequiredArr. Its RecyclerView rvEmrUnMustProject is shown and
        // hidden by tvMore.
        EmrInPresMultipleAdapter()
    }

    //图片视频项目
    private val imagesAdapter: EmrInfoImagesAdapter by lazy {
        // Holds uploaded and restored attachments. collectEmrInfo reads them through getImages().
        EmrInfoImagesAdapter(false)
    }

    //体征信息项目
    private val bodyInfoAdapter: EmrBodyInfoAdapter by lazy {
        // Rows are matched by code (bloodSugar, weight, and so on) to the same-named fields of
        // emrInfo, in both collectEmrInfo and bindEmrInfo.
        EmrBodyInfoAdapter()
    }

    /**
     * Upper bound of the disease-date picker. Being lazy, it is computed when the picker first
     * opens and then stays fixed for the life of the fragment.
     */
    private val defaultCalendar: Calendar by lazy { CalendarUtil.instance.getNowCalendar() }

    /**
     * Lower bound of the disease-date picker, passed first to setDateRange.
     */
    private val altCalendar: Calendar by lazy { CalendarUtil.instance.getMinCalendar() }

    /**
     * Reads the live, trimmed text of the field. emrInfo.principalAction is only updated inside
     * collectEmrInfo, so the two can differ between calls.
     */
    val chiefComplaintText: String
        get() = viewBinding.etChiefComplaint.text.toString().trim()

    //入口
    private val entrance: String by lazy { arguments?.getString("entrance") ?: "writeRecipe" }

    /**
     * initViews must run before loadEmrTemplate, because the template callback adds footers to
     * adapters that initViews has already attached and configured. The event handler is registered
     * before the template loads.
     */
    override fun initArgs(bundle: Bundle?) {
        initViews()
        setEventHandler {
            // Comparing entrances means only the fragment that opened ClinicalDiagnosisActivity
            // with the same entrance accepts the result.
            if (it is CompleteClinicalDiagnosisEvent && it.entrance == entrance) {
                // ConverterUtils serves as a shared holder: the llDiagnosis click fills it before
                // launching the diagnosis screen, and it is read back here.
                ConverterUtils.getDiseasesOriginal()?.let { bean ->
                    emrInfo.diagnosisList = bean.diagnosisList
                    emrInfo.presMark = bean.presMark
                    viewBinding.tvDiagnosis.text = ConverterUtils.formatDiagnosis(emrInfo.diagnosisList)
                    // The arrow is hidden when presMark is "mb", matching the llDiagnosis click
                    // handler, which does nothing for that mark.
                    viewBinding.ivDiagnosisArrow.visibility =
                        if (emrInfo.presMark != "mb") View.VISIBLE else View.GONE
                }
            }
        }
        loadEmrTemplate()
    }

    //获取电子病例模板并填充界面
    private fun loadEmrTemplate() {
        // Each call adds a new observer tied to this fragment's lifecycle. Emissions that are not
        // an EmrTemplateInfoBean are ignored and leave the form empty.
        viewModel.getEmrTemplate(emrInfo).observe(this) { t ->
            if (t is EmrTemplateInfoBean) {
                templateInfo = t
                projectAdapter.setNewData(t.requiredArr)
                unMustProjectAdapter.setNewData(t.unRequiredArr)

                viewBinding.apply {
                    // A missing template entry or a null isRequired is treated as not required.
                    tvDiseaseTimeTitle.appendFormLabel(
                        t.diseaseDate?.name,
                        t.diseaseDate?.isRequired ?: false
                    )
                    tvDiagnosisTitle.appendFormLabel(
                        t.clinicalDiagnosis?.name,
                        t.clinicalDiagnosis?.isRequired ?: false
                    )
                    tvChiefComplaintTitle.appendFormLabel(
                        t.principalAction?.name,
                        t.principalAction?.isRequired ?: false
                    )
                }

                bodyInfoAdapter.setNewData(t.bodyInfo)

                // Only the first body-info entry's flag decides where the whole section goes. A
                // flag of 2 places it in the optional list; any other flag, or an empty bodyInfo
                // list (positionTag null), places it in the required list.
                val positionTag = if (t.bodyInfo.isNotEmpty()) t.bodyInfo[0].flag else null
                if (positionTag != null && positionTag == 2) {
                    unMustProjectAdapter.addFooterView(bodyInfoItemBinding.root)
                } else {
                    projectAdapter.addFooterView(bodyInfoItemBinding.root)
                }

                // Same rule for attachments: a flag of 2 places the section in the optional list.
                // Only the required branch gives the image title its form label.
                val imgTag = t.attachments?.flag
                if (imgTag != null && imgTag == 2) {
                    unMustProjectAdapter.addFooterView(imageItemBinding.root)
                } else {
                    imageItemBinding.tvImgTitle.appendFormLabel(t.attachments?.name)
                    projectAdapter.addFooterView(imageItemBinding.root)
                }

                // Footers count as well as rows. For example, with no optional rows but the image
                // footer moved there, the size is 0 + 1 = 1 and tvMore is shown.
                val projectSize =
                    unMustProjectAdapter.footerLayoutCount + unMustProjectAdapter.data.size
                viewBinding.tvMore.setVisible(projectSize > 0)

                // Runs only after the adapters hold template rows, because applyInquiryCite and
                // bindEmrInfo write values into those rows. loadSubscribeInquiry runs last and may
                // overwrite what refreshEmrViews just displayed.
                refreshEmrViews()
                loadSubscribeInquiry()
            }
        }
    }

    /**
     * Results are handled only for RESULT_OK, so a cancelled TCM screen keeps the previous
     * diseasesOriginal.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                2001 -> {
                    // If the result has no such extra, diseasesOriginal becomes null but the
                    // displayed tcmDifferentiation row keeps its old text.
                    diseasesOriginal = data?.getSerializableExtra("DiseasesOriginalBean") as? DiseasesOriginalBean
                    diseasesOriginal?.diagnosisList?.let {
                        val temDiag = ConverterUtils.formatDiagnosis(it)
                        // Only the displayed row is updated here. collectEmrInfo later takes the
                        // list itself from diseasesOriginal, not this text.
                        updateItemValue("tcmDifferentiation", temDiag)
                    }
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        viewBinding.apply {
            setOnClickViews(
                arrayOf(tvDiseaseTime, llDiagnosis, tvMore, tvAiAnalyze, tvInquirySheet)
            ) {
                // The inquiry-sheet and AI-analysis buttons only forward a tag to the callback set
                // through setClickCallback; nothing happens when none is set. initViews makes them
                // visible only for the writeRecipe entrance.
                when (it) {
                    tvInquirySheet -> clickCallback?.invoke("InquirySheet")

                    tvAiAnalyze -> clickCallback?.invoke("AIAnalyze")

                    tvMore -> {
                        // The current state is read from the list's own visibility, so no separate
                        // expanded flag has to be kept in sync.
                        if (rvEmrUnMustProject.visibility == View.VISIBLE) {
                            rvEmrUnMustProject.visibility = View.GONE
                            tvMore.text = "更多"
                            tvMore.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.arrow_down_select,
                                0
                            )
                        } else {
                            rvEmrUnMustProject.visibility = View.VISIBLE
                            tvMore.text = "收起"
                            tvMore.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.arrow_up_select,
                                0
                            )
                        }
                    }

                    tvDiseaseTime -> showTimePicker()

                    llDiagnosis -> {
                        // The diagnosis row is inert while presMark is "mb"; clearDiagnosis resets
                        // the mark to "mz".
                        if (emrInfo.presMark == "mb") return@setOnClickViews
                        // The current list is copied into the shared holder before launching, with
                        // an empty list when no diagnosis exists yet, so the diagnosis screen
                        // starts from what is shown.
                        val temDiagList = emrInfo.diagnosisList ?: ArrayList()
                        ConverterUtils.setDiseasesOriginal(DiseasesOriginalBean(temDiagList.toMutableList()))
                        // The cached fee type is passed only for the writeRecipe entrance; other
                        // entrances pass null.
                        val temType = if (entrance == "writeRecipe") FeeTypeCache.feeType else null
                        ClinicalDiagnosisActivity.start(activity, entrance, temType)
                    }
                }
            }
        }
    }

    /**
     * 从相册获取图片和视频
     */
    private fun openGallery() {
        // The picker opens only after the permission callback reports true. A denial does nothing
        // further.
        PermissionPreHandlerUtil.requestPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            "为方便您上传病历信息图片，系统将获取存储权限"
        ) {
            if (it) {
                PictureSelectHelper.openGalleryWithVideo(object :
                    OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        if (!result.isNullOrEmpty()) {
                            // Each selected file is uploaded separately, and the loading popup is
                            // shown before each upload.
                            for (media in result) {
                                loadingPopup?.show()
                                val realPath = PictureSelectHelper.getMediaPath(media)
                                val isVideo = PictureMimeType.isHasVideo(media.mimeType)
                                val temDura = TimeUtils.millis2String(media.duration, "mm:ss")
                                // The upload category is chosen by mime type: "video" for videos
                                // and "member_common" for everything else.
                                ImageUploader.uploadSingleImage(
                                    if (isVideo) {
                                        "video"
                                    } else {
                                        "member_common"
                                    },
                                    realPath,
                                    object : ImageUploader.SingleUploadCallback {
                                        // The attachment keeps both the returned remote url and
                                        // the local path it came from.
                                        override fun onSuccess(url: String) {
                                            loadingPopup?.dismiss()
                                            val att =
                                                AttachmentBean(url, sourceFile = realPath)
                                            imagesAdapter.addAttachments(listOf(att))
                                        }

                                        // A failed upload only closes the loading popup; no
                                        // attachment is added and no message is shown.
                                        override fun onFailure3() {
                                            loadingPopup?.dismiss()
                                        }
                                    })
                            }
                        }
                    }

                    override fun onCancel() {

                    }

                })
            }
        }
    }

    /**
     * 清空疾病的数据，单独用一个type标识
     */
    fun clearDiagnosis() {
        // Clears the text and the list, and sets presMark to "mz", so the arrow returns and the
        // row becomes clickable again.
        viewBinding.apply {
            tvDiagnosis.setText("")
            ivDiagnosisArrow.visibility = View.VISIBLE
            emrInfo.diagnosisList = null
            emrInfo.presMark = "mz"
        }
    }

    /**
     * 整理电子病例数据
     */
    fun collectEmrInfo(): EmrInfoBean? {
        // Checks run in a fixed order: date, diagnosis, chief complaint, template items, body
        // signs, attachments. The first failure shows a toast and returns null. Fields already
        // copied into emrInfo before that failure stay written.
        viewBinding.apply {
            val diseaseTime = emrInfo.diseaseTime
            // Without a loaded template every check below treats its item as not required.
            if ((templateInfo?.diseaseDate?.isRequired ?: false)
                    .and(diseaseTime.isNullOrBlank())
            ) {
                val title = templateInfo?.diseaseDate?.name ?: "发病日期"
                ToastUtils.showShort("请选择$title")
                return null
            }

            // The diagnosis is checked through its formatted text, so a list that formats to a
            // blank string counts as missing.
            val diagnosis = ConverterUtils.formatDiagnosis(emrInfo.diagnosisList)
            if ((templateInfo?.clinicalDiagnosis?.isRequired ?: false)
                    .and(diagnosis.isNullOrBlank())
            ) {
                val title = templateInfo?.clinicalDiagnosis?.name ?: "临床诊断"
                ToastUtils.showShort("请选择$title")
                return null
            }

            val cheifComplaint = etChiefComplaint.text.toString().trim()
            if ((templateInfo?.principalAction?.isRequired ?: false)
                    .and(cheifComplaint.isBlank())
            ) {
                ToastUtils.showShort("请输入症状与时间")
                return null
            }
            // Written only after the complaint check passes.
            emrInfo.principalAction = cheifComplaint

            // Required items are checked before optional ones, so a problem in a required item is
            // reported first.
            val project = ArrayList<EmrTemplateItemBean>()
            project.addAll(projectAdapter.data)
            project.addAll(unMustProjectAdapter.data)

            // The first when validates every item. The two special codes end with continue, which
            // skips the second when that copies values.
            for (item in project) {
                when (item.code) {
                    "presentMedicalHistory" -> {
                        emrInfo.presentMedicalHistory = item.value
                        // The value is stored before the check. A null value counts as length 0.
                        // For example, 19 characters fail a required check while 20 pass.
                        val curPMHLength = emrInfo.presentMedicalHistory?.length ?: 0
                        if (item.isRequired.and(curPMHLength < 20)) {
                            ToastUtils.showShort("现病史输入不符合要求，内容不够20个字，请完善")
                            return null
                        }
                        continue
                    }

                    "tcmDifferentiation" -> {
                        //诊断-中医证型必填
                        if (item.isRequired) {
                            // The check uses the diseasesOriginal list from the TCM screen, not
                            // item.value, and the list itself is stored in emrInfo.
                            if (diseasesOriginal?.diagnosisList.isNullOrEmpty()) {
                                ToastUtils.showShort("请选择${item.name}")
                                return null
                            }
                        }
                        emrInfo.tcmDifferentiation = diseasesOriginal?.diagnosisList
                        continue
                    }

                    else -> {
                        // Generic rule for all other codes: a required item needs non-blank text.
                        if (item.isRequired.and(item.value.isNullOrBlank())) {
                            ToastUtils.showShort("${item.name}输入不符合要求，内容必填，请完善")
                            return null
                        }
                    }
                }

                // Only these four codes are copied into emrInfo. Any other code is validated above
                // but not stored.
                when (item.code) {
                    "disposalOpinion" -> {
                        emrInfo.disposalOpinion = item.value
                    }

                    "pastMedicalHistory" -> {
                        emrInfo.pastMedicalHistory = item.value
                    }

                    "assistCheck" -> {
                        emrInfo.assistCheck = item.value
                    }

                    "fourDiagnostic" -> {
                        emrInfo.fourDiagnostic = item.value
                    }
                }
            }

            // Body-sign rows follow the same rule: a required row needs a non-blank value, and its
            // value is copied into the emrInfo field of the same name.
            for (item in bodyInfoAdapter.data) {
                if (item.isRequired.and(item.value.isNullOrBlank())) {
                    ToastUtils.showShort("请输入正确的${item.name}")
                    return null
                }

                when (item.code) {
                    "bloodSugar" -> {
                        emrInfo.bloodSugar = item.value
                    }

                    "systolicPressure" -> {
                        emrInfo.systolicPressure = item.value
                    }

                    "weight" -> {
                        emrInfo.weight = item.value
                    }

                    "diastolicPressure" -> {
                        emrInfo.diastolicPressure = item.value
                    }

                    "heartRate" -> {
                        emrInfo.heartRate = item.value
                    }

                    "temperature" -> {
                        emrInfo.temperature = item.value
                    }
                }
            }
            //图片必填
            if ((templateInfo?.attachments?.isRequired ?: false)
                    .and(imagesAdapter.getImages().isEmpty())
            ) {
                val name = templateInfo?.attachments?.name
                ToastUtils.showShort("请上传$name")
                return null
            }

            //实体设置，图片信息
            emrInfo.attachmentList = imagesAdapter.getImages()
            emrInfo.attachments = imagesAdapter.getImages().map { it.imgUrl }.joinToString("；")
            // Returns the same emrInfo instance the fragment keeps editing, not a copy.
            return emrInfo
        }
    }

    //遍历模板数据，给需要显示的电子病例项目填充数据
    private fun fillBeanValues(list: List<EmrTemplateItemBean>): List<EmrTemplateItemBean> {
        // Changes the items in place and returns the same list. Codes not listed here keep their
        // current value.
        for (item in list) {
            when (item.code) {
                "disposalOpinion" -> {
                    item.value = emrInfo.disposalOpinion
                }

                "presentMedicalHistory" -> {
                    item.value = emrInfo.presentMedicalHistory
                }

                "pastMedicalHistory" -> {
                    item.value = emrInfo.pastMedicalHistory
                }

                "assistCheck" -> {
                    item.value = emrInfo.assistCheck
                }

                "tcmDifferentiation" -> {
                    // The TCM list is stored as a list but shown as formatted text.
                    item.value = ConverterUtils.formatDiagnosis(emrInfo.tcmDifferentiation)
                }

                "fourDiagnostic" -> {
                    item.value = emrInfo.fourDiagnostic
                }
            }
        }
        return list
    }

    /**
     * 问诊单整理的数据，重写textview中的内容
     */
    private fun applyInquiryCite() {
        // Reads a shared cache and returns early when it is empty. Each field is set to null after
        // it is applied, so later calls from refreshEmrViews or refreshInquiry do not apply it
        // again.
        val inquiryBean = FeeTypeCache.inquiryCite ?: return

        if (inquiryBean.chiefComplaint.isNullOrBlank().not()) {
            viewBinding.etChiefComplaint.setEditText(inquiryBean.chiefComplaint)
            inquiryBean.chiefComplaint = null
        }

        if (inquiryBean.pics.isNullOrBlank().not()) {
            // This replaces the whole attachment list with the cached picture urls.
            setAttachmentsFromString(inquiryBean.pics)
            inquiryBean.pics = null
        }

        if (inquiryBean.respBqfx.isNullOrBlank().not()) {
            // The cached text carries "&quot;" entities, so they are turned back into double
            // quotes before being shown.
            val value = inquiryBean.respBqfx?.replace("&quot;", "\"")
            // Writes into whichever list holds the present-medical-history row; nothing happens
            // when the template has no such row.
            updateItemValue("presentMedicalHistory", value)
            inquiryBean.respBqfx = null
        }

        if (inquiryBean.zycfjy.isNullOrBlank().not()) {
            val value = inquiryBean.zycfjy?.replace("&quot;", "\"")
            // Same as above, for the disposal-opinion row.
            updateItemValue("disposalOpinion", value)
            inquiryBean.zycfjy = null
        }
    }

    /**
     * 恢复订阅问诊单相关的电子病例缓存信息
     */
    private fun loadSubscribeInquiry() {
        // Returns early when there is no cached subscription; otherwise it restores the whole
        // record through bindEmrInfo.
        val cite = FeeTypeCache.subscribeCite ?: return
        cite.emrInfoBean?.let { bindEmrInfo(it) }
    }

    //初始化界面
    private fun initViews() {
        // The inquiry-sheet and AI-analysis entries appear only for the writeRecipe entrance.
        if (entrance == "writeRecipe") {
            viewBinding.tvAiAnalyze.setVisible(true)
            viewBinding.tvInquirySheet.setVisible(true)
        }

        //病历信息items
        viewBinding.apply {
            rvEmrProject.apply {
                setHasFixedSize(true)
                // Nested scrolling is turned off on both lists, along with fixed sizing.
                isNestedScrollingEnabled = false
                adapter = projectAdapter
                addItemDecoration(
                    SpaceItemDecoration2(
                        1f,
                        ColorUtils.getColor(R.color.color_f1f1f1)
                    )
                )
            }

            rvEmrUnMustProject.apply {
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                adapter = unMustProjectAdapter
                addItemDecoration(
                    SpaceItemDecoration2(
                        1f,
                        ColorUtils.getColor(R.color.color_f1f1f1)
                    )
                )
            }

        }

        //事件处理
        projectAdapter.setOnItemChildClickListener(itemChildClickListener)
        // Both project lists share the listener, so tapping a tv_content child in either list
        // opens the TCM screen.
        unMustProjectAdapter.setOnItemChildClickListener(itemChildClickListener)

        //体征信息
        bodyInfoItemBinding.rvBodyInfo.apply {
            adapter = bodyInfoAdapter
        }
        //照片，视频
        imageItemBinding.rvImg.apply {
            addItemDecoration(SpaceItemDecoration(7f, 3f, 0))
            adapter = imagesAdapter
        }

        // The change listener reports a count, shown against a fixed 50 in the label text.
        imagesAdapter.setChangeListener {
            imageItemBinding.tvImgCount.text = String.format("%s/50", it)
        }
        imagesAdapter.setOnItemClickListener { _, _, position ->
            val item = imagesAdapter.getItem(position) ?: return@setOnItemClickListener
            // An item whose imgUrl is "paizhao" opens the gallery. Video files open the player
            // with realUrl, and any other item opens a preview of that single image.
            if ("paizhao" == item.imgUrl) {
                openGallery()
            } else if (VideoFileChecker.INSTANCE.isVideoFile(item.imgUrl)) {
                VideoPlayActivity.start(activity, item.realUrl)
            } else {
                PictureSelectHelper.previewImages(0, listOf(item.realUrl))
            }
        }
        // Starts with an empty list so the image adapter has data before any upload or restore.
        imagesAdapter.setImageData(ArrayList())
    }

    //刷新问诊单数据
    fun refreshInquiry() {
        // Applies whatever the inquiry cache currently holds, using the clear-after-use rule of
        // applyInquiryCite.
        applyInquiryCite()
    }

    //恢复电子病例数据
    fun bindEmrInfo(bean: EmrInfoBean) {
        // Replaces emrInfo through updateLocalInfo, then refreshes the views. Unlike
        // refreshEmrViews, attachments are replaced from the url string instead of appended.
        updateLocalInfo(bean)
        val t = emrInfo

        viewBinding.apply {
            tvDiseaseTime.text = t.diseaseTime
            tvDiagnosis.text = ConverterUtils.formatDiagnosis(t.diagnosisList)
            etChiefComplaint.setEditText(t.principalAction)
        }

        //中医证型信息恢复
        t.tcmDifferentiation?.let {
            diseasesOriginal = DiseasesOriginalBean((t.tcmDifferentiation ?: ArrayList()).toMutableList())
        }

        //电子病例bean的值
        projectAdapter.setNewData(fillBeanValues(projectAdapter.data))
        // Rows are refilled in place by fillBeanValues and handed back so each adapter redraws.
        unMustProjectAdapter.setNewData(fillBeanValues(unMustProjectAdapter.data))

        //体征信息
        for (item in bodyInfoAdapter.data) {
            // The value is cleared first, so a row whose code matches none of the cases ends up
            // empty instead of keeping a stale value.
            item.value = null
            when (item.code) {
                "bloodSugar" -> {
                    item.value = emrInfo.bloodSugar
                }

                "systolicPressure" -> {
                    item.value = emrInfo.systolicPressure
                }

                "weight" -> {
                    item.value = emrInfo.weight
                }

                "diastolicPressure" -> {
                    item.value = emrInfo.diastolicPressure
                }

                "heartRate" -> {
                    item.value = emrInfo.heartRate
                }

                "temperature" -> {
                    item.value = emrInfo.temperature
                }
            }
        }
        // A full refresh is needed because the rows were changed in place.
        bodyInfoAdapter.notifyDataSetChanged()
        setAttachmentsFromString(t.attachments)
    }

    /**
     * The looked-up item only guards against an invalid position. Any tv_content click opens the
     * TCM differentiation screen.
     */
    private val itemChildClickListener =
        BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            val item = (adapter as? EmrInPresMultipleAdapter)?.getItem(position) ?: return@OnItemChildClickListener
            when (view.id) {
                R.id.tv_content -> openTcmDifferentiation()
            }
        }

    private fun openTcmDifferentiation() {
        // Passes the current selection when there is one. Request code 2001 is the one
        // onActivityResult handles.
        val intent = Intent(requireContext(), TcmDifferentiationActivity::class.java)
        diseasesOriginal?.let { intent.putExtra("DiseasesOriginalBean", it) }
        startActivityForResult(intent, 2001)
    }

    /**
     * Called after the template loads. Attachments are appended here, not replaced, and the
     * inquiry cache is applied last, so its values win over emrInfo's.
     */
    private fun refreshEmrViews() {
        viewBinding.apply {
            tvDiseaseTime.text = emrInfo.diseaseTime
            tvDiagnosis.text = ConverterUtils.formatDiagnosis(emrInfo.diagnosisList)
            etChiefComplaint.setEditText(emrInfo.principalAction)
        }
        imagesAdapter.addAttachments(emrInfo.attachmentList)
        applyInquiryCite()
    }


    /**
     * A null bean is ignored. Otherwise the fragment keeps the caller's bean as its working
     * record.
     */
    fun updateLocalInfo(t: EmrInfoBean?) {
        if (t == null) return
        emrInfo = t

        val diseaseTime = emrInfo.diseaseTime
        if (diseaseTime != null) {
            diseaseCalendar = Calendar.getInstance().apply {
                // Parsed with "yyyy-MM-dd", the same pattern onTimeConfirm writes, so the picker
                // reopens on the stored date.
                val date = TimeUtils.string2Date(diseaseTime, "yyyy-MM-dd")
                time = date
            }
        }

        //中医证型信息恢复
        t.tcmDifferentiation?.let {
            diseasesOriginal = DiseasesOriginalBean((t.tcmDifferentiation ?: ArrayList()).toMutableList())
        }
    }

    /**
     * A null list is ignored. A copy of the list is stored and its formatted text shown.
     */
    fun updateDiagnosisList(list: List<ClinicalDiagnosisBean>?) {
        list ?: return
        emrInfo.diagnosisList = list.toMutableList()
        viewBinding.tvDiagnosis.text = ConverterUtils.formatDiagnosis(list)
    }

    /**
     * Receives the "InquirySheet" and "AIAnalyze" tags from the click handler.
     */
    fun setClickCallback(click: (String) -> Unit) {
        clickCallback = click
    }

    private fun showTimePicker() {
        //时间选择器
        activity?.let {
            // Day precision only (YMD), limited to altCalendar through defaultCalendar, and opened
            // on the last chosen date.
            val timePickerPopup = TimePickerPopup(it)
                .setDateRange(altCalendar, defaultCalendar)
                .setDefaultDate(diseaseCalendar)
                .setMode(TimePickerPopup.Mode.YMD)
                .setTimePickerListener(object : TimePickerListener {
                    override fun onTimeConfirm(date: Date, view: View) {
                        // Keeping diseaseCalendar in step means the next opening starts on the
                        // confirmed date.
                        diseaseCalendar.time = date
                        emrInfo.diseaseTime = TimeUtils.date2String(date, "yyyy-MM-dd")
                        viewBinding.tvDiseaseTime.text = emrInfo.diseaseTime
                    }

                    override fun onTimeChanged(date: Date) {}

                    override fun onCancel() {}
                })

            XPopup.Builder(it)
                .autoFocusEditText(true)
                .asCustom(timePickerPopup)
                .show()
        }
    }

    /**
     * Updates the first row with a matching code in each of the two adapters and refreshes only
     * the adapter that changed. When no row matches, nothing happens.
     */
    private fun updateItemValue(code: String, value: String?) {
        val adapterList = listOf(projectAdapter, unMustProjectAdapter)
        for (list in adapterList) {
            list.data.firstOrNull { it.code == code }?.let {
                it.value = value
                list.notifyDataSetChanged()
            }
        }
    }

    private fun setAttachmentsFromString(urls: String?) {
        // Null or blank input clears the attachments.
        if (urls.isNullOrBlank()) {
            imagesAdapter.setImageData(ArrayList())
            return
        }
        // Splits on the full-width semicolon used by collectEmrInfo. For example, "a；b" becomes
        // two AttachmentBean items.
        val list = urls.split("；").map { AttachmentBean(it) }.toMutableList()
        imagesAdapter.setImageData(list)
    }

}

/*
 * Shows one inquiry sheet: the patient's details, the answers they filled in, three image grids
 * and five AI-written sections rendered from markdown. `loadSheetDetail` fetches the sheet into
 * `resp`, and `renderSheetInfo` draws everything from it. `renderResponses` counts the AI sections
 * that have arrived and calls `loadSheetDetail` again after two seconds until all five have
 * content. The row of nav buttons scrolls to a section when tapped, and the scroll listener keeps
 * the highlighted button in step with the scroll offset. The cite buttons copy parts of the sheet
 * into `citeBean`, which `openRecipeCreate` stores in `RecipeConfig.FeeTypeCache` before it opens
 * the prescription screen.
 */
package com.bridavo.doctor.ui.inquiry

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.file.ImageUploadBean
import com.bridavo.doctor.bean.inquiry.InquiryCiteBean
import com.bridavo.doctor.bean.inquiry.InquirySheetDetailResp
import com.bridavo.doctor.bean.recipe.RecipeTypeBean
import com.bridavo.doctor.bean.recipe.base.OpenRecipeInfo
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityInquirySheetDetailBinding
import com.bridavo.doctor.ui.main.adapter.RemarkImageAdapter
import com.bridavo.doctor.ui.recipe.RecipeConfig
import com.bridavo.doctor.ui.recipe.RecipeCreateActivity
import com.bridavo.doctor.widget.ConfirmDialogs
import com.bridavo.doctor.widget.CustomGridLayoutManager
import app.inquiry.viewmodel.InquirySheetViewModel
import decoration.SpaceItemDecoration
import java.io.Serializable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.viewmodel2.RecipeViewModel
import io.noties.markwon.Markwon
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.ext.tables.TableTheme
import app.http.setOnClick
import app.util.setVisible

/**
 * 问诊单详情页面
 */
class InquirySheetDetailActivity : BaseVBActivity<ActivityInquirySheetDetailBinding>() {

    /**
     * Despite its name this is a `RecipeViewModel`. It supplies the recipe-type list for the
     * herbal permission check, and its `viewModelScope` runs the two-second polling delay.
     */
    private val inquiryViewModel by viewModels<RecipeViewModel>()
    private val detailViewModel by viewModels<InquirySheetViewModel>()
    /**
     * Holds the latest sheet, which each poll replaces. It stays null until the first non-null
     * result arrives, and every render and cite path reads it and does nothing while it is null.
     */
    private var resp: InquirySheetDetailResp? = null
    private val sheetId: String? by lazy { intent.getStringExtra("sheetId") } //问诊单 id
    private val askOrderNo: String? by lazy { intent.getStringExtra("askOrderNo") } //问诊单编号

    /** 问诊入口类型 */
    private val inquiryType: InquiryType? by lazy {
        // The extra is read as a `Parcelable` and then safe-cast, so a missing extra or one of
        // another type gives null. `renderSheetInfo` treats null the same as `InquiryType.None`.
        intent.getParcelableExtra<Parcelable>("InquiryType") as? InquiryType
    }

    /**
     * The three adapters back the tongue, checklist and injured-place grids, filled from the
     * `selfDescSTSDImg`, `selfDescRecordImg` and `selfDescFPAAImg` fields.
     */
    private val tongueAdapter: RemarkImageAdapter by lazy { RemarkImageAdapter() }
    private val checklistAdapter: RemarkImageAdapter by lazy { RemarkImageAdapter() }
    private val injuredPlaceAdapter: RemarkImageAdapter by lazy { RemarkImageAdapter() }

    /**
     * Built once and reused on every poll to render the five AI sections as markdown, with table
     * support from `TablePlugin`.
     */
    private val richTextBuilder: Markwon by lazy {
        Markwon.builder(this)
            .usePlugin(TablePlugin.create(TableTheme.create(this)))
            .build()
    }
    /**
     * Collects citations for the lifetime of the activity. Each cite action sets only its own
     * field, so earlier citations are kept and all of them travel together when `openRecipeCreate`
     * runs.
     */
    private val citeBean: InquiryCiteBean by lazy { InquiryCiteBean() }
    /**
     * Cleared after the first call to `renderResponses`, so the automatic scroll to a cited
     * section happens once and not on every poll.
     */
    private var firstLoad = true // 首次加载标记，用于处理引用进来时的自动滚动
    /**
     * Set to true by `renderFillContent` when any answer is non-blank, and never set back to
     * false. The chief-complaint cite needs it to be true.
     */
    private var hasRecord = false //是否有记录

    companion object {
        /**
         * The type defaults to `InquiryType.None`, which shows neither the write-recipe button nor
         * the cite buttons.
         */
        fun start(
            activity: Activity?,
            sheetId: String? = "",  //问诊单
            type: InquiryType? = InquiryType.None,
            askOrderNo: String? = "" //问诊单编号
        ) {
            // A null activity means there is nothing to start from, so the call does nothing.
            if (activity == null) return
            val pairs = arrayOf<Pair<String, Any?>>(
                "sheetId" to sheetId,
                "InquiryType" to type,
                "askOrderNo" to askOrderNo
            )
            val intent = Intent(activity, InquirySheetDetailActivity::class.java)
            // 按参数类型写入 Intent
            for (pair in pairs) {
                // Each value is written with the `putExtra` overload for its runtime type. A value
                // that matches no branch, including null, is not written, so the matching
                // `getStringExtra` later returns null.
                when (val value = pair.second) {
                    is Int -> intent.putExtra(pair.first, value)
                    is Long -> intent.putExtra(pair.first, value)
                    is Boolean -> intent.putExtra(pair.first, value)
                    is String -> intent.putExtra(pair.first, value)
                    is Bundle -> intent.putExtra(pair.first, value)
                    is Parcelable -> intent.putExtra(pair.first, value)
                    is Array<*> -> intent.putExtra(pair.first, value as Serializable)
                }
            }
            activity.startActivity(intent)
        }

    }

    /**
     * Sets up three identical four-column image grids with 7f spacing, wires the nav buttons, and
     * starts the first load. The observer in `loadSheetDetail` hides the loading indicator again.
     */
    override fun initData2(bundle: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.rvTonguePic.apply {
            addItemDecoration(SpaceItemDecoration(7f))
            layoutManager = CustomGridLayoutManager(this@InquirySheetDetailActivity, 4)
            adapter = tongueAdapter
        }
        binding.rvChecklistPic.apply {
            addItemDecoration(SpaceItemDecoration(7f))
            layoutManager = CustomGridLayoutManager(this@InquirySheetDetailActivity, 4)
            adapter = checklistAdapter
        }
        binding.rvInjuredPlacePic.apply {
            addItemDecoration(SpaceItemDecoration(7f))
            layoutManager = CustomGridLayoutManager(this@InquirySheetDetailActivity, 4)
            adapter = injuredPlaceAdapter
        }
        initNavButtons()  //初始化导航按钮
        showLoading()
        loadSheetDetail()
    }

    //初始化导航
    private fun initNavButtons() {
        // The first button starts selected because the scroll view opens at the top, on the
        // basic-info section.
        binding.btnJbxx.isSelected = true

        // Returns early for a view that is already selected, which keeps the frequent scroll
        // callbacks cheap. Every child of `clBtnRoot` is cleared, so that container must hold only
        // nav buttons.
        fun selectNav(view: View) {
            if (view.isSelected) return
            binding.clBtnRoot.children.forEach { it.isSelected = false }
            view.isSelected = true
        }
        // With smooth scrolling off, `scrollTo` jumps to the section at once.
        binding.scrollView.isSmoothScrollingEnabled = false
        binding.clBtnRoot.children.forEach { view ->
            setOnClick(view) {
                // Tapping the button that is already selected does nothing.
                if (view.isSelected) return@setOnClick
                when (view) {
                    binding.btnJbxx -> binding.scrollView.scrollTo(0, binding.clHzxx.top)
                    binding.btnBzzs -> binding.scrollView.scrollTo(0, binding.clBzzs.top)
                    binding.btnBqfx -> binding.scrollView.scrollTo(0, binding.clBqfx.top)
                    binding.btnQxtljy -> binding.scrollView.scrollTo(0, binding.clQxtljy.top)
                    binding.btnZycfjy -> binding.scrollView.scrollTo(0, binding.clZycfjy.top)
                    binding.btnXychjy -> binding.scrollView.scrollTo(0, binding.clXycfjy.top)
                    binding.btnAiTlgc -> binding.scrollView.scrollTo(0, binding.clTlgc.top)
                }
                // The `scrollTo` above also fires the scroll listener, which chooses a button
                // again from the offset it ends up at.
                selectNav(view)
            }
        }
        // `View.setOnScrollChangeListener` exists only from API 23. On older devices the selection
        // changes only when a button is tapped.
        if (Build.VERSION.SDK_INT >= 23) {
            // Picks the section whose top is at or above `scrollY` while the next section's top is
            // below it. For example, with `clBqfx.top` at 800, `clQxtljy.top` at 1200 and
            // `scrollY` at 900, `btnBqfx` is selected. This only works while the sections are laid
            // out in this order.
            binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY < binding.clBzzs.top) {
                    selectNav(binding.btnJbxx)
                } else if (scrollY >= binding.clBzzs.top && scrollY < binding.clBqfx.top) {
                    selectNav(binding.btnBzzs)
                } else if (scrollY >= binding.clBqfx.top && scrollY < binding.clQxtljy.top) {
                    selectNav(binding.btnBqfx)
                } else if (scrollY >= binding.clQxtljy.top && scrollY < binding.clZycfjy.top) {
                    selectNav(binding.btnQxtljy)
                } else if (scrollY >= binding.clZycfjy.top && scrollY < binding.clXycfjy.top) {
                    selectNav(binding.btnZycfjy)
                } else if (scrollY >= binding.clXycfjy.top && scrollY < binding.clTlgc.top) {
                    selectNav(binding.btnXychjy)
                } else if (scrollY >= binding.clTlgc.top) {
                    selectNav(binding.btnAiTlgc)
                }
            })
        }
    }

    /**
     * One click handler serves twelve views and branches on which view was clicked.
     */
    override fun initObserver() {
        super.initObserver()
        setOnClick(
            binding.tvWriteRecipe, binding.tvCiteZycfjy, binding.tvCiteBqfx, binding.tvCiteChief, binding.tvCitePics,
            binding.tvInfoExpand, binding.tvBqfxExpand, binding.tvQxtljyExpand, binding.tvSelfReportExpand,
            binding.tvZycfjyExpand, binding.tvXycfjyExpand, binding.tvTlgcExpand
        ) {
            when (it) {
                binding.tvWriteRecipe -> {     // 去开处方
                    // Opens the prescription screen with only the patient id. Unlike
                    // `openRecipeCreate`, it does not store `citeBean` or mark the launch as an AI
                    // cite.
                    resp?.patientId?.let { patientId ->
                        RecipeCreateActivity.launch(
                            this,
                            OpenRecipeInfo(patientId = patientId.toInt().toString())
                        )
                    }
                }

                binding.tvCitePics -> citeContentByType(1)
                binding.tvCiteChief -> citeContentByType(2)
                binding.tvCiteBqfx -> citeContentByType(3)
                binding.tvCiteZycfjy -> {
                    // A null `responsePres` is treated as the string "[]". Only that exact string
                    // blocks the cite. Otherwise `loadRecipeTypes` checks the herbal permission
                    // before the cite is made.
                    val responsePres = resp?.responsePres ?: "[]"
                    if (responsePres == "[]") {
                        ToastUtils.showShort("暂无处方建议，无法引用")
                        return@setOnClick
                    }
                    loadRecipeTypes()
                }

                binding.tvInfoExpand -> {    // 患者基本信息展开/收起
                    // The button's label doubles as the open/closed state. The label "收起" means
                    // the section is open, so `expand` is true and this click closes it: the label
                    // becomes "展开", the button is selected and the group is hidden.
                    val expand = binding.tvInfoExpand.text == "收起"
                    binding.tvInfoExpand.text = if (expand) "展开" else "收起"
                    binding.tvInfoExpand.isSelected = expand
                    binding.groupBaseInfoExpand.setVisible(!expand)
                }

                binding.tvSelfReportExpand -> { // 病情描述展开/收起
                    val expand = binding.tvSelfReportExpand.text == "收起"
                    binding.tvSelfReportExpand.text = if (expand) "展开" else "收起"
                    binding.tvSelfReportExpand.isSelected = expand
                    binding.groupSelfReportExpand.setVisible(!expand)
                }

                binding.tvBqfxExpand -> { // 病情分析 展开收起
                    val expand = binding.tvBqfxExpand.text == "收起"
                    binding.tvBqfxExpand.text = if (expand) "展开" else "收起"
                    binding.tvBqfxExpand.isSelected = expand
                    // Opening the section sets its line count to the text's full `lineCount`, and
                    // closing it goes back to five lines. For a 12-line analysis, the section
                    // shows 12 lines when open and 5 when closed.
                    binding.tvBqfx.setLines(if (!expand) binding.tvBqfx.lineCount else 5)
                }

                binding.tvQxtljyExpand -> { //气血调理建议 展开收起
                    val expand = binding.tvQxtljyExpand.text == "收起"
                    binding.tvQxtljyExpand.text = if (expand) "展开" else "收起"
                    binding.tvQxtljyExpand.isSelected = expand
                    binding.tvQxtljy.setLines(if (!expand) binding.tvQxtljy.lineCount else 5)
                }

                binding.tvZycfjyExpand -> { //中药处方建议 展开收起
                    val expand = binding.tvZycfjyExpand.text == "收起"
                    binding.tvZycfjyExpand.text = if (expand) "展开" else "收起"
                    binding.tvZycfjyExpand.isSelected = expand
                    binding.tvZycfjy.setLines(if (!expand) binding.tvZycfjy.lineCount else 5)
                }

                binding.tvXycfjyExpand -> { //西医处方建议 展开收起
                    val expand = binding.tvXycfjyExpand.text == "收起"
                    binding.tvXycfjyExpand.text = if (expand) "展开" else "收起"
                    binding.tvXycfjyExpand.isSelected = expand
                    binding.tvXycfjy.setLines(if (!expand) binding.tvXycfjy.lineCount else 5)
                }

                binding.tvTlgcExpand -> { //AI推理过程 展开收起
                    val expand = binding.tvTlgcExpand.text == "收起"
                    binding.tvTlgcExpand.text = if (expand) "展开" else "收起"
                    binding.tvTlgcExpand.isSelected = expand
                    binding.tvTlgc.setLines(if (!expand) binding.tvTlgc.lineCount else 5)
                }

            }
        }
    }

    // 获取问诊单详情
    private fun loadSheetDetail() {
        // Every call, including every poll, observes a fresh result. The `is
        // InquirySheetDetailResp?` check also matches null, and `let` then skips it. A null result
        // therefore keeps the previous `resp` and does not render or schedule another poll.
        detailViewModel.getInquirySheetDetail(sheetId).observe(this) {
            hideLoading()
            if (it is InquirySheetDetailResp?) {
                it?.let {
                    resp = it
                    renderSheetInfo()
                }
            }
        }
    }

    /**
     * 根据引用类型处理不同引用
     * @param type 1-图片引用 2-主诉引用 3-病情分析 引用
     */
    private fun citeContentByType(type: Int) {
        // Each branch checks that its content exists and returns early with a toast if it does
        // not. Otherwise it sets one field of `citeBean` and falls through to the confirm dialog,
        // whose "去开单" action calls `openRecipeCreate`. A type other than 1–3 goes straight to the
        // dialog.
        when (type) {
            1 -> {  // 图片引用
                // When `resp` is null this block is skipped and nothing is cited, but the dialog
                // below still appears.
                resp?.let { resp ->
                    val images = mutableListOf<String>()
                    // Blank fields are skipped and the rest are joined with ";". For example,
                    // "a;b", an empty field and "c" give "a;b;c".
                    resp.selfDescSTSDImg?.takeIf { it.isNotBlank() }?.let { images.addAll(it.split(";")) }
                    resp.selfDescRecordImg?.takeIf { it.isNotBlank() }?.let { images.addAll(it.split(";")) }
                    resp.selfDescFPAAImg?.takeIf { it.isNotBlank() }?.let { images.addAll(it.split(";")) }
                    val result = images.joinToString(";")
                    if (result.isBlank()) {
                        ToastUtils.showShort("暂无图片，无法引用")
                        return
                    }
                    citeBean.pics = result
                }
            }

            2 -> {  //主诉引用
                if (!hasRecord) {
                    ToastUtils.showShort("暂无问诊单记录，无法引用")
                    return
                }
                // Cites the text shown in `tvRecordDetail`, which is the formatted output of
                // `renderFillContent`, not the raw answers.
                citeBean.chiefComplaint = binding.tvRecordDetail.text.toString()
            }

            3 -> {  //病情分析引用
                // Checks the `responseContentForBqfxText` field, not the markdown field
                // `responseContentForBqfx` that is rendered on screen.
                if (resp?.responseContentForBqfxText.isNullOrBlank()) {
                    ToastUtils.showShort("暂无分析结论，无法引用")
                    return
                }
                citeBean.respBqfx = resp?.responseContentForBqfxText
            }
        }
        //引用成功后展示弹框
        ConfirmDialogs.instance.showDialog(
            "", "内容已引用成功\n请选择下一步操作",
            true, "继续引用", "去开单",
            { openRecipeCreate() }, null
        )
    }

    /**
     * 获取处方类型
     */
    private fun loadRecipeTypes() {
        // Fetches the recipe types so the herbal-prescription cite is allowed only when the doctor
        // has the herbal type enabled.
        showLoading()
        inquiryViewModel.loadRecipeData().observe(this) {
            hideLoading()
            // If the result is not a list, or the list has no entry with code "herbal", the method
            // stops with no message. The "暂无权限" toast appears only when the herbal entry exists
            // and its `flag` is not 1.
            val list = (it as? MutableList<*>)?.filterIsInstance<RecipeTypeBean>() ?: return@observe
            val find = list.find { it.code == "herbal" }
            if (find == null) return@observe
            if (find.flag != 1) {
                ToastUtils.showShort("暂无权限")
                return@observe
            }
            resp?.let { resp ->
                //赋参
                citeBean.zycfjy = resp.responseContentForZycfjyText
                // The herbal suggestion and the sheet id are cited only here. Unlike the other
                // cites, this one goes straight to the prescription screen without the confirm
                // dialog.
                citeBean.sheetId = resp.id?.toString()
                //内容引用成功后跳到处方开单界面
                openRecipeCreate()
            }
        }
    }

    /**
     * 内容引用成功后跳到处方开单界面
     *
     */
    private fun openRecipeCreate() {
        // Writes the whole `citeBean` into the cache object shared with `RecipeCreateActivity`.
        // The source fields are filled only when the sheet was opened with an `askOrderNo`, and
        // `aICite` is always true on this path.
        resp?.let { resp ->
            //保存引用内容
            RecipeConfig.FeeTypeCache.inquiryCite = citeBean
            val openRecipeInfo = OpenRecipeInfo(patientId = resp.patientId?.toString())
            if (!askOrderNo.isNullOrBlank()) {
                openRecipeInfo.source = "问诊"
                openRecipeInfo.sourceNo = askOrderNo
            }
            openRecipeInfo.aICite = true
            RecipeCreateActivity.launch(this@InquirySheetDetailActivity, openRecipeInfo)
        }
    }

    //渲染 ===================================================================

    //渲染患者问诊单中的基础信息
    private fun renderSheetInfo() {
        // Runs on every poll result, so every field is rewritten each time with the newest data.
        val resp = resp ?: return

        //渲染 基础信息 + 主诉 = 填写项及响应内容
        when (inquiryType) {
            // These views are only ever set visible here and never hidden again.
            InquiryType.FastPres -> binding.tvWriteRecipe.setVisible(true) //快捷处方入口需展示开单按钮
            InquiryType.CiteBzzs, InquiryType.Cite, InquiryType.CiteZyjy -> binding.groupCitePicsRecord.setVisible(true)  //展示处理引用按钮
            else -> {}
        }
        //基本信息
        binding.tvBaseInfo.text =
            "姓名：${resp.patientName} 性别：${resp.patientSex} 年龄：${resp.patientAge}岁 \n身高：${resp.patientHeight}cm 体重：${resp.patientWeight}kg "
        binding.tvPhoneNum.text = "手机号码：${resp.patientPhone} "
        binding.tvIdCard.text = "身份证号：${resp.patientCardNo} "
        // A null or blank history is shown as "无".
        binding.tvAllergicHistory.text = "过敏历史：${resp.allergyHistory?.takeIf { it.isNotBlank() } ?: "无"} "
        binding.tvPreviousHistory.text = "既往病史：${resp.pastMedicalHistory?.takeIf { it.isNotBlank() } ?: "无"} "

        //问诊单标题
        Glide.with(binding.ivSheetTitle).load(resp.orderTypeReportUrl).into(binding.ivSheetTitle)
        //问诊单时间
        binding.tvCreateTime.text = resp.createdAt
        //问诊描述
        binding.tvSelfReport.text = "病情描述：${resp.selfDescDisease} "

        //填写项及响应内容
        renderFillContent()

        //渲染AI响应内容
        renderResponses()

        //图片
        if (!resp.selfDescSTSDImg.isNullOrBlank()) {
            // The grid is refreshed only when the field is non-blank, so a blank value in a later
            // poll leaves the earlier images in place.
            tongueAdapter.setNewData(resp.selfDescSTSDImg?.split(";")?.map { ImageUploadBean(it) })
        }
        if (!resp.selfDescRecordImg.isNullOrBlank()) {
            checklistAdapter.setNewData(resp.selfDescRecordImg?.split(";")?.map { ImageUploadBean(it) })
        }
        if (!resp.selfDescFPAAImg.isNullOrBlank()) {
            injuredPlaceAdapter.setNewData(resp.selfDescFPAAImg?.split(";")?.map { ImageUploadBean(it) })
        }
    }

    //渲染问诊填写项问题及响应内容
    private fun renderFillContent() {
        // Builds each form as its title followed by one line per question, in the form id, ".",
        // topic and then the answer with no separator. For example, title "A" with question 1 "x"
        // answered "y" gives "A：\n1.xy". A blank answer shows "无".
        resp?.fillContent?.joinToString("\n") {
            "${it?.title}：\n" + it?.topic?.joinToString("\n") { topic ->
                "${topic?.id}."
                    .plus(topic?.topic)
                    .plus(if (topic?.answer.isNullOrBlank()) "无" else                         {
                        // Any non-blank answer unlocks the chief-complaint cite in
                        // `citeContentByType`.
                        hasRecord =
                            true
                        topic?.answer
                    })
            }
        }.also { binding.tvRecordDetail.text = it }
    }

    //渲染AI响应内容
    private fun renderResponses() {
        val resp = resp ?: return
        // Counts how many of the five AI sections already have content. Fewer than five means the
        // result is incomplete and keeps polling alive.
        var successCount = 0
        //病情分析
        if (resp.responseContentForBqfx.isNullOrBlank()) {
            // The visibility check starts the progress GIF only once, so it does not restart on
            // every two-second poll.
            if (binding.ivBqfxProgress.visibility != View.VISIBLE) {
                binding.ivBqfxProgress.setVisible(true)
                Glide.with(binding.ivBqfxProgress).load(R.drawable.gif_ai_in_progress)
                    .into(binding.ivBqfxProgress)
            }
        } else {
            successCount++
            binding.ivBqfxProgress.setVisible(false)
            binding.tvBqfxExpand.setVisible(true)
            richTextBuilder.setMarkdown(binding.tvBqfx, resp.responseContentForBqfx ?: "")
            // The cite group appears only once the analysis has arrived, and only for the three
            // cite entry types.
            if (inquiryType == InquiryType.CiteBzzs || inquiryType == InquiryType.Cite || inquiryType == InquiryType.CiteZyjy) {
                binding.groupCiteBqfx.setVisible(true)
            }
        }
        //气血调理建议
        if (resp.responseContentForQxtljy.isNullOrBlank()) {
            if (binding.ivQxtljyProgress.visibility != View.VISIBLE) {
                binding.ivQxtljyProgress.setVisible(true)
                Glide.with(binding.ivQxtljyProgress).load(R.drawable.gif_ai_in_progress)
                    .into(binding.ivQxtljyProgress)
            }
        } else {
            successCount++
            binding.ivQxtljyProgress.setVisible(false)
            binding.tvQxtljyExpand.setVisible(true)
            richTextBuilder.setMarkdown(binding.tvQxtljy, resp.responseContentForQxtljy ?: "")
        }
        //中药处方建议
        if (resp.responseContentForZycfjy.isNullOrBlank()) {
            if (binding.ivZycfjyProgress.visibility != View.VISIBLE) {
                binding.ivZycfjyProgress.setVisible(true)
                Glide.with(binding.ivZycfjyProgress).load(R.drawable.gif_ai_in_progress)
                    .into(binding.ivZycfjyProgress)
            }
        } else {
            successCount++
            binding.ivZycfjyProgress.setVisible(false)
            binding.tvZycfjyExpand.setVisible(true)
            richTextBuilder.setMarkdown(binding.tvZycfjy, resp.responseContentForZycfjy ?: "")
            // As with the analysis, citing the herbal suggestion becomes possible only after its
            // content exists.
            if (inquiryType == InquiryType.CiteBzzs || inquiryType == InquiryType.Cite || inquiryType == InquiryType.CiteZyjy) {
                binding.groupCiteZycf.setVisible(true)
            }
        }
        //西医处方建议
        if (resp.responseContentForXycfjy.isNullOrBlank()) {
            if (binding.ivXycfjyProgress.visibility != View.VISIBLE) {
                binding.ivXycfjyProgress.setVisible(true)
                Glide.with(binding.ivXycfjyProgress).load(R.drawable.gif_ai_in_progress)
                    .into(binding.ivXycfjyProgress)
            }
        } else {
            successCount++
            binding.ivXycfjyProgress.setVisible(false)
            binding.tvXycfjyExpand.setVisible(true)
            richTextBuilder.setMarkdown(binding.tvXycfjy, resp.responseContentForXycfjy ?: "")
        }
        //AI推理过程
        if (resp.responseProcess.isNullOrBlank()) {
            if (binding.ivTlgcProgress.visibility != View.VISIBLE) {
                binding.ivTlgcProgress.setVisible(true)
                Glide.with(binding.ivTlgcProgress).load(R.drawable.gif_ai_in_progress)
                    .into(binding.ivTlgcProgress)
            }
        } else {
            successCount++
            binding.ivTlgcProgress.setVisible(false)
            binding.tvTlgcExpand.setVisible(true)
            richTextBuilder.setMarkdown(binding.tvTlgc, resp.responseProcess ?: "")
        }

        //跳转到指定的位置
        if (firstLoad) {
            // The 300 ms delay gives the newly set markdown time to lay out, so that `clBzzs.top`
            // and `clZycfjy.top` hold their real positions when the scroll runs.
            firstLoad = false
            if (inquiryType == InquiryType.CiteBzzs) {
                binding.scrollView.postDelayed({ scrollToBzzs() }, 300)
            }
            if (inquiryType == InquiryType.CiteZyjy) {
                binding.scrollView.postDelayed({ scrollToZycfjy() }, 300)
            }
        }
        //没有请求完时继续轮询
        if (successCount < 5) inquiryViewModel.viewModelScope.launch {
            // Two seconds later the whole detail is fetched and rendered again, and this repeats
            // until all five sections are non-blank. The job runs in the view model's scope, so it
            // stops when that view model is cleared.
            delay(2 * 1000L)
            loadSheetDetail()
        }
    }

    /**
     * Used by the delayed first-load scroll for `InquiryType.CiteBzzs`. `InquiryType.Cite` gets no
     * automatic scroll.
     */
    private fun scrollToBzzs() {
        binding.scrollView.scrollTo(0, binding.clBzzs.top)
    }

    /**
     * Used by the delayed first-load scroll for `InquiryType.CiteZyjy`, so that entry lands on the
     * herbal-prescription suggestion.
     */
    private fun scrollToZycfjy() {
        binding.scrollView.scrollTo(0, binding.clZycfjy.top)
    }

}

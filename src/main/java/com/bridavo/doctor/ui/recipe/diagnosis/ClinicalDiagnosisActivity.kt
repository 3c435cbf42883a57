/*
 * Lets the user search clinical diagnoses by keyword, choose up to five as removable chips and add
 * a free-text detail, then save the result. Typing starts a view-model search filtered by fee type
 * and inquiry source, and only replies that match the current keyword fill the list. Tapping a
 * result turns it into a chip, keyed by its view in selectedDiagnoses. At start, any saved list in
 * ConverterUtils is restored. On completion, the chips plus the detail are written back and an
 * event carrying the entrance is posted. Whether the remarks area shows depends on selections,
 * results and fee type.
 */
package com.bridavo.doctor.ui.recipe.diagnosis

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.ConverterUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.recipe.CompleteClinicalDiagnosisEvent
import com.bridavo.doctor.bean.recipe.ClinicalDiagnosisBean
import com.bridavo.doctor.bean.recipe.DiseasesOriginalBean
import com.bridavo.doctor.bean.recipe.medicare.FeeTypeBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityClinicalDiagnosisBinding
import com.bridavo.doctor.databinding.AdapterClinicalDiagnosisSelectItemBinding
import com.bridavo.doctor.ui.recipe.RecipeConfig
import com.bridavo.doctor.ui.recipe.adapter.ClinicalDiagnosisAdapter
import decoration.SpaceItemDecoration2
import app.labels.MedicareFeeTypes
import org.greenrobot.eventbus.EventBus
import app.util.ToastHelper
import app.util.setVisible
import app.viewmodel2.RecipeViewModel
import app.http.ViewClickUtils

class ClinicalDiagnosisActivity :
    BaseVBActivity<ActivityClinicalDiagnosisBinding>() {

    companion object Launcher {
        /**
         * A null activity starts nothing, and the fee-type extra is only added when a bean is
         * given.
         */
        fun start(activity: Activity?, entrance: String, bean: FeeTypeBean?) {
            activity?.run {
                val intent = Intent(activity, ClinicalDiagnosisActivity::class.java)
                intent.putExtra("entrance", entrance)
                bean?.let { intent.putExtra("feeType", bean) }
                startActivity(intent)
            }
        }
    }

    private val diagnosisViewModel: RecipeViewModel by viewModels()
    private val adapter by lazy { ClinicalDiagnosisAdapter() }
    /**
     * Each chip's root view is the key, so the delete handler removes exactly its own entry;
     * mutableMapOf keeps insertion order, which sets the order of the saved list.
     */
    private val selectedDiagnoses by lazy { mutableMapOf<View, ClinicalDiagnosisBean>() }
    /**
     * Null when the extra is absent or is not a FeeTypeBean, so fee-type code lookups below
     * receive null.
     */
    private val feeType by lazy { intent.getSerializableExtra("feeType") as? FeeTypeBean }
    private val entrance by lazy { intent.getStringExtra("entrance") }
    private val isInquirySource by lazy { RecipeConfig.FeeTypeCache.openRecipeInfo?.source == "问诊" }
    private var searchMode: Int = 1
    private var keyword: String = ""

    override fun initData2(bundle: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.includeList.rvList.apply {
            background = ResourceUtils.getDrawable(R.drawable.shape_white_corner_5)
            layoutManager = LinearLayoutManager(this@ClinicalDiagnosisActivity)
            addItemDecoration(
                SpaceItemDecoration2(
                    1,
                    1f,
                    ColorUtils.getColor(R.color.colorGrayBg)
                )
            )
            adapter = this@ClinicalDiagnosisActivity.adapter
        }
        binding.includeList.refreshLayout.apply {
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // A blank field clears the results and shows the remarks area again only if chips
            // exist.
            override fun afterTextChanged(s: Editable?) {
                keyword = s.toString()
                if (keyword.isNotBlank()) {
                    searchMode = 1
                    loadDiagnoses()
                } else {
                    adapter.setNewData(null)
                    updateRemarksVisibility(selectedDiagnoses.isNotEmpty())
                }
            }

        })
        binding.etSearch.requestFocus()
        
        binding.etAdditionalDetail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 50, for example "12/50".
                binding.tvAdditionalCount.text = "${s?.length}/50"
            }
        })
        adapter.setOnItemClickListener { _, _, position ->
            val diagnosisBean = adapter.data[position] ?: return@setOnItemClickListener
            // A duplicate is found by comparing against the stored beans, not the chip views.
            if (selectedDiagnoses.containsValue(diagnosisBean)) {
                ToastHelper.showToast("请勿重复添加")
            } else {
                addDiagnosis(diagnosisBean)
                // Clearing the field fires afterTextChanged with empty text, which empties the
                // result list and recomputes remarks visibility.
                ViewClickUtils.setTextValue(binding.etSearch, "")
                KeyboardUtils.hideSoftInput(this)
                binding.includeList.refreshLayout.isVisible = false
            }
        }

        // A saved entry with id 0 goes back into the detail field, and every other entry becomes a
        // chip through addDiagnosis, so the five-item limit applies here too.
        ConverterUtils.getDiseasesOriginal()?.run {
            diagnosisList?.forEach {
                if (it.id != null && it.id == 0) {
                    ViewClickUtils.setTextValue(binding.etAdditionalDetail, it.name)
                } else {
                    addDiagnosis(it)
                }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        ViewClickUtils.setDebouncingClick(binding.tvComplete) {
            val diagnoses = mutableListOf<ClinicalDiagnosisBean>()
            // The chips come first, in the order they were added, and the free-text detail is
            // appended last.
            diagnoses.addAll(selectedDiagnoses.values.toList())
            val additionalDetail = binding.etAdditionalDetail.text.toString()
            if (additionalDetail.isNotBlank()) {
                // The detail becomes a plain bean with pinYin "-", and the text is trimmed by
                // nothing but the blank check.
                diagnoses.add(ClinicalDiagnosisBean(name = additionalDetail, pinYin = "-"))
            }
            ConverterUtils.setDiseasesOriginal(
                DiseasesOriginalBean(diagnosisList = diagnoses)
            )
            EventBus.getDefault().post(CompleteClinicalDiagnosisEvent(entrance))
            finish()
        }
    }

    private fun loadDiagnoses() {
        val requestKeyword = keyword
        diagnosisViewModel.searchByKeywordAndFeeType(requestKeyword, feeType?.feeTypeCode, isInquirySource)
            .observe(this@ClinicalDiagnosisActivity) {
                // Only results for the keyword currently in the field are shown.
                if (requestKeyword == keyword) onDiagnosesLoaded(it)
            }
    }

    /**
     * 诊断列表加载完成
     */
    private fun onDiagnosesLoaded(o: Any?) {
        ViewClickUtils.hideLoading(binding.includeList.refreshLayout)
        (o as? MutableList<*>)?.mapNotNull {
            return@mapNotNull if (it is ClinicalDiagnosisBean) it
            else null
        }?.let { list ->
            adapter.setNewData(ArrayList(list))
            // Empty results hide the list and show remarks if chips exist. Non-empty results show
            // the list from the top and hide remarks.
            if (adapter.data.isEmpty()) {
                updateRemarksVisibility(selectedDiagnoses.isNotEmpty())
                binding.includeList.refreshLayout.isVisible = false
            } else {
                binding.includeList.rvList.scrollToPosition(0)
                binding.includeList.refreshLayout.isVisible = true
                updateRemarksVisibility(false)
            }
        }

    }

    /**
     * 添加诊断
     */
    private fun addDiagnosis(bean: ClinicalDiagnosisBean) {
        // Remarks are requested before the limit check, so a rejected sixth pick still shows them,
        // subject to the fee-type rule.
        if (binding.flRemarks.visibility != View.VISIBLE) {
            updateRemarksVisibility(true)
        }
        // With five chips present, a sixth selection only shows a toast and changes nothing.
        if (selectedDiagnoses.size == 5) {
            ToastUtils.showShort("最多可添加五个疾病")
            return
        }
        // The bean is changed in place before it is stored, so the saved list carries the filled
        // code.
        fillMedicareCode(bean)
        val itemBinding = AdapterClinicalDiagnosisSelectItemBinding.inflate(layoutInflater)
        selectedDiagnoses[itemBinding.root] = bean
        itemBinding.tvContent.text = bean.name
        itemBinding.ivDelete.setOnClickListener {
            if (!DebouncingUtils.isValid(it)) return@setOnClickListener
            // Removing the last chip also clears the detail text and hides remarks.
            binding.flexbox.removeView(itemBinding.root)
            selectedDiagnoses.remove(itemBinding.root)
            if (selectedDiagnoses.isEmpty()) {
                ViewClickUtils.setTextValue(binding.etAdditionalDetail, "")
                updateRemarksVisibility(false)
            }
        }
        binding.flexbox.addView(itemBinding.root)
    }

    /**
     * 填充诊断的医保编码
     */
    private fun fillMedicareCode(bean: ClinicalDiagnosisBean) {
        // A code already present is kept, which protects codes on restored entries.
        if (!bean.diagnosisMedicareCode.isNullOrEmpty()) return
        val inYiBao = MedicareFeeTypes.isYiBaoFee(feeType?.feeTypeCode)
        // Under a YiBao fee type the city code is copied; otherwise the code becomes an empty
        // string, which the check above treats as missing on the next call.
        bean.diagnosisMedicareCode = if (inYiBao) bean.cityMedicareCode else ""
    }

    private fun updateRemarksVisibility(visible: Boolean) {
        // Remarks show only when requested and, if a fee type exists, it is self-pay or has code
        // "fenQiDaiShou". For example, visible=true with code "fenQiDaiShou" shows them, and with
        // no fee type the request passes straight through.
        var flag = visible
        feeType?.let {
            flag = flag && (it.let(MedicareFeeTypes::isSelfPayFee)
                    || it.feeTypeCode.equals("fenQiDaiShou"))
        }
        binding.flRemarks.setVisible(flag)
    }
}

/*
 * Lets the user search clinical diagnoses by keyword, pick up to five of them as removable chips
 * in a flexbox, and add a free-text detail. The picks are returned to the caller. Selected entries
 * live in selectedDiagnosisMap, keyed by each chip's root view. Each edit of the search box starts
 * a view-model search whose results fill the suggestion list, and responses for an outdated
 * keyword are dropped. On start, a DiseasesOriginalBean passed in the intent is replayed into
 * chips and the detail field. Tapping tvComplete packs the chips and the detail text into a new
 * DiseasesOriginalBean and returns it with RESULT_OK.
 */
package com.bridavo.doctor.ui.recipe.diagnosis

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.recipe.ClinicalDiagnosisBean
import com.bridavo.doctor.bean.recipe.DiseasesOriginalBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityTcmDifferentiationBinding
import com.bridavo.doctor.databinding.AdapterClinicalDiagnosisSelectItemBinding
import com.bridavo.doctor.ui.recipe.adapter.ClinicalDiagnosisAdapter
import app.http.ViewClickUtils
import app.labels.MedicareFeeTypes
import app.util.ToastHelper
import app.util.setVisible
import app.viewmodel2.RecipeViewModel
import decoration.SpaceItemDecoration2

/**
 * 中医辩证
 */
class TcmDifferentiationActivity : BaseVBActivity<ActivityTcmDifferentiationBinding>() {
    private val viewModel: RecipeViewModel by viewModels()
    private val clinicalDiagnosisAdapter: ClinicalDiagnosisAdapter by lazy {
        ClinicalDiagnosisAdapter()
    }
    /**
     * LinkedHashMap keeps insertion order, so the completed result lists the diagnoses in the
     * order they were added.
     */
    private val selectedDiagnosisMap: MutableMap<View, ClinicalDiagnosisBean> by lazy {
        LinkedHashMap()
    }
    /**
     * This is null when the extra is absent or of another type, and then no earlier selection is
     * restored.
     */
    private val diseasesOriginalBean: DiseasesOriginalBean? by lazy {
        intent.getSerializableExtra(
            "DiseasesOriginalBean"
        ) as? DiseasesOriginalBean
    }
    private var pageNum = 1
    private var keyword = ""

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = {
            finish()
        }
        binding.includeList.rvList.run {
            setBackground(ResourceUtils.getDrawable(R.drawable.shape_white_corner_5))
            layoutManager = LinearLayoutManager(this@TcmDifferentiationActivity)
            addItemDecoration(SpaceItemDecoration2(1, 1f, ColorUtils.getColor(R.color.colorGrayBg)))
            adapter = clinicalDiagnosisAdapter
        }
        // Refresh and load-more are both off, so this layout only acts as a container that is
        // shown or hidden along with the suggestion results.
        binding.includeList.refreshLayout.run {
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }
        binding.etSearch.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Each edit that leaves non-blank text starts a new search. For example, typing
                // "ab" fires one search for "a" and another for "ab". Blank text clears the
                // suggestions and sets the remarks area from whether any chip exists.
                override fun afterTextChanged(s: Editable?) {
                    keyword = s.toString()
                    if (keyword.isNotBlank()) {
                        pageNum = 1
                        loadDiagnosisList()
                    } else {
                        clinicalDiagnosisAdapter.setNewData(null)
                        updateRemarksVisibility(selectedDiagnosisMap.isNotEmpty())
                    }
                }
            })
        }

        binding.etSearch.requestFocus()

        binding.etAdditionalDetail.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // For a 12-character entry, this shows 12/50.
                    binding.tvAdditionalCount.text = "${s?.length}/50"
                }
            })
        }

        clinicalDiagnosisAdapter.setOnItemClickListener { adapter, view, position ->
            onSuggestionClicked(adapter, view, position)
        }

        // An entry with id 0 is treated as the free-text detail and written to etAdditionalDetail.
        // Every other entry becomes a chip through addDiagnosis, which still enforces the
        // five-chip limit.
        diseasesOriginalBean?.run {
            diagnosisList?.forEach {
                if (it.id == 0) {
                    ViewClickUtils.setText(binding.etAdditionalDetail, it.name)
                    return@forEach
                }
                addDiagnosis(it)
            }
        }
    }

    override fun initObserver() {
        super.initObserver()

        ViewClickUtils.setClick(binding.tvComplete) {
            val list = arrayListOf<ClinicalDiagnosisBean>()
            selectedDiagnosisMap.values.let { list.addAll(it) }
            // The detail text is appended after the chips as one extra bean with code "-", and
            // only when it is not blank.
            binding.etAdditionalDetail.text.toString().takeIf { it.isNotBlank() }?.let {
                list.add(
                    ClinicalDiagnosisBean(
                        name = it,
                        code = "-"
                    )
                )
            }

            val intent = Intent()
            // The result goes back under the same extra key that this screen reads on start.
            intent.putExtra("DiseasesOriginalBean", DiseasesOriginalBean(list))
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private fun onSuggestionClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The duplicate check relies on the bean's equals. A repeated pick only shows a toast and
        // leaves the search text untouched.
        clinicalDiagnosisAdapter.data[position]?.let {
            if (selectedDiagnosisMap.containsValue(it)) {
                ToastHelper.showToast("请勿重复添加")
                return
            }

            addDiagnosis(it)

            // Clearing the search text fires afterTextChanged with blank text, which empties the
            // suggestion list. The refresh layout is then hidden explicitly.
            ViewClickUtils.setText(binding.etSearch, "")
            KeyboardUtils.hideSoftInput(this)

            binding.includeList.refreshLayout.visibility = View.GONE
        }
    }

    private fun onDataLoaded(data: Any?) {
        ViewClickUtils.finishRefresh(binding.includeList.refreshLayout)

        (data as? MutableList<*>)
            ?.filterIsInstance<ClinicalDiagnosisBean>()
            ?.let {
                clinicalDiagnosisAdapter.setNewData(it)

                // The remarks area is hidden while suggestions are showing. When a search returns
                // nothing, remarks reappear only if at least one chip exists.
                if (clinicalDiagnosisAdapter.data.isNotEmpty()) {
                    binding.run {
                        includeList.rvList.scrollToPosition(0)
                        includeList.refreshLayout.visibility = View.VISIBLE
                        updateRemarksVisibility(false)
                    }
                } else {
                    updateRemarksVisibility(selectedDiagnosisMap.isNotEmpty())
                    binding.includeList.refreshLayout.visibility = View.GONE
                }
            }
    }

    private fun prepareDiagnosis(bean: ClinicalDiagnosisBean) {
    }

    private fun addDiagnosis(bean: ClinicalDiagnosisBean) {
        if (binding.flRemarks.visibility != View.VISIBLE) {
            updateRemarksVisibility(true)
        }

        // The limit check runs before a chip is added, so at most five chips can exist. With five
        // present, a further pick only shows a toast.
        if (selectedDiagnosisMap.size == 5) {
            ToastUtils.showShort("最多可添加五个疾病")
            return
        }

        prepareDiagnosis(bean)

        val itemView = AdapterClinicalDiagnosisSelectItemBinding.inflate(layoutInflater).run {
            // Using the chip's root view as the map key lets onDeleteClicked remove exactly this
            // entry.
            selectedDiagnosisMap[root] = bean
            tvContent.text = bean.name
            ivDelete.setOnClickListener { v ->
                onDeleteClicked(this, v)
            }
            root
        }
        binding.flexbox.addView(itemView)
    }

    private fun onDeleteClicked(
        itemBinding: AdapterClinicalDiagnosisSelectItemBinding,
        v: View
    ) {
        // DebouncingUtils.isValid rejects rapid repeat clicks on the same view, so a quick double
        // tap does not run the removal twice.
        if (DebouncingUtils.isValid(v)) {
            binding.flexbox.removeView(itemBinding.root)
            selectedDiagnosisMap.remove(itemBinding.root)
            // Removing the last chip also clears the detail text and hides the remarks area.
            if (selectedDiagnosisMap.isEmpty()) {
                ViewClickUtils.setText(binding.etAdditionalDetail, "")
                updateRemarksVisibility(false)
            }
        }
    }

    private fun loadDiagnosisList() {
        // The keyword is captured for each request, and a result for an older keyword is ignored.
        // For example, if the search for "a" returns after "ab" was typed, that result is
        // discarded.
        val requestedKeyword = keyword
        viewModel.searchByKeyword(requestedKeyword).observe(this) {
            if (requestedKeyword == keyword) {
                onDataLoaded(it)
            }
        }
    }

    private fun updateRemarksVisibility(isSuggestionVisibility: Boolean) {
        // Remarks are shown only when the argument is true and the fee type from getSelfPayFeeType
        // either passes isSelfPayFee or has feeTypeCode "fenQiDaiShou". In every other case they
        // are hidden.
        val feeTypeCode = MedicareFeeTypes.getSelfPayFeeType()
        val isVisibility = isSuggestionVisibility && (
                MedicareFeeTypes.isSelfPayFee(feeTypeCode) || feeTypeCode.feeTypeCode == "fenQiDaiShou"
                )
        binding.flRemarks.setVisible(isVisibility)
    }
}

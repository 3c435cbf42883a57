/*
 * Drives a drug search screen. Each edit of the search field asks MaterialViewModel for matching
 * products, and the results fill a list that always ends with a placeholder entry. Tapping a real
 * drug first checks it against the drugs already in RecipeDraft. If it is new, it becomes the
 * draft's current drug and MaterialDrugUserActivity opens with its pharmacopoeiaId. RecipeDraft is
 * the state this screen shares with the rest of the recipe flow.
 */
package com.bridavo.doctor.ui.recipe.material

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.bean.recipe.DrugXiDetailBean
import com.bridavo.doctor.bean.recipe.ProductSearchBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityMaterialSearchBinding
import com.bridavo.doctor.ui.feedback.dialog.FeedBackBottomPopupView
import com.bridavo.doctor.ui.recipe.RecipeConfig
import com.bridavo.doctor.ui.recipe.adapter.xi.SearchDrugsXiAdapter
import app.util.ToastHelper
import app.util.visible
import material.MaterialViewModel
import material.RecipeDraft

class MaterialSearchActivity : BaseVBActivity<ActivityMaterialSearchBinding>() {

    private val viewModel: MaterialViewModel by viewModels()

    private val adapter: SearchDrugsXiAdapter by lazy {
        SearchDrugsXiAdapter()
    }

    /**
     * Read lazily from RecipeDraft on the first tap and reused afterwards; only used to reject
     * drugs the draft already holds.
     */
    private val drugList: MutableList<DrugXiDetailBean> by lazy {
        RecipeDraft.getDrugList()
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.run {
            ivBack.setOnClickListener {
                finish()
            }
            // The pharmacy row stays hidden unless the switch is enabled; the name is left blank
            // if the draft has no pharmacy.
            if (RecipeConfig.FeeTypeCache.isPharmacySwitchEnabled()) {
                llPharmacySwitch.visible(true)
                tvPharmacyName.text = RecipeDraft.getPharmacy()?.pharmacyName
            }

            etPlatformSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // A blank or whitespace-only keyword clears the list instead of searching.
                    // Every other change starts a new search, with no delay between keystrokes.
                    val keyword = s.toString().trim()
                    if (keyword.isBlank()) {
                        adapter.setNewData(null)
                        return
                    }
                    search(keyword)
                }

            })
            etPlatformSearch.requestFocus()
            rvList.run {
                layoutManager = LinearLayoutManager(context)
                adapter = this@MaterialSearchActivity.adapter
            }
            adapter.run {

                setOnItemClickListener { _, _, position ->
                    val item = getItem(position)
                    if (item != null) {
                        // The placeholder entry (id -1) opens the feedback popup
                        if (item.pharmacopoeiaId == -1) {
                            showFeedBack()
                        } else {
                            // Duplicates are matched by pharmacopoeiaId only, so a tap on a drug
                            // already in the draft shows a toast and goes no further.
                            val find = drugList.firstOrNull {
                                it.pharmacopoeiaId == item.pharmacopoeiaId
                            }
                            if (find != null) {
                                ToastHelper.showToast("不能重复添加同一款药")
                                return@setOnItemClickListener
                            }
                            RecipeDraft.setCurrentDrug(item)
                            MaterialDrugUserActivity.start(this@MaterialSearchActivity, item.pharmacopoeiaId)
                        }
                    }
                }
            }
        }
    }

    private fun search(content: String) {
        // Each call adds a new observer to the LiveData it gets back, so replies for older
        // keywords can still arrive after newer ones.
        viewModel.searchProduct(content).observe(this) {
            if (it is ProductSearchBean<*>) {
                // Ignore results for a keyword that no longer matches the input
                val input = binding.etPlatformSearch.text.trim().toString()
                if (input != it.keyword) return@observe
                // Drugs are inserted before the placeholder, so it always ends up last. For
                // example, drugs A and B give [A, B, placeholder], while null drugs give
                // [placeholder] alone.
                val listOf = mutableListOf(DrugXiDetailBean().apply {
                    pharmacopoeiaId = -1
                })
                it.drugs?.filterIsInstance<DrugXiDetailBean>()
                    ?.let { data -> listOf.addAll(0, data) }
                adapter.setNewData(listOf)
            }
        }
    }

    private fun showFeedBack() {
        // The keyboard is hidden and auto-open is turned off so the popup is not covered on entry.
        KeyboardUtils.hideSoftInput(this@MaterialSearchActivity)
        XPopup.Builder(this@MaterialSearchActivity)
            .isDestroyOnDismiss(true)
            .autoOpenSoftInput(false)
            .autoFocusEditText(true)
            .asCustom(FeedBackBottomPopupView(this@MaterialSearchActivity))
            .show()
    }
}

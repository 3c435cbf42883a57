/*
 * Shows a drug search screen whose results feed the current recipe. Each edit of the search field
 * asks the view model for matches, and the result list shows them followed by one extra row whose
 * pharmacopoeiaId is -1. Tapping that extra row opens a feedback popup. Tapping a drug already in
 * RecipeXiCache's drug list shows a toast. Any other drug is stored as the selected drug in
 * RecipeXiCache before DrugUserXiActivity opens with its id.
 */
package com.bridavo.doctor.ui.recipe.xi

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.recipe.xi.RecipeXiCache
import app.recipe.xi.RecipeXiViewModel
import app.util.ToastHelper
import app.util.setVisible
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.bean.recipe.DrugXiDetailBean
import com.bridavo.doctor.bean.recipe.ProductSearchBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivitySearchDrugsXiBinding
import com.bridavo.doctor.ui.feedback.dialog.FeedBackBottomPopupView
import com.bridavo.doctor.ui.recipe.RecipeConfig
import com.bridavo.doctor.ui.recipe.adapter.xi.SearchDrugsXiAdapter

class SearchDrugsXiActivity :
    BaseVBActivity<ActivitySearchDrugsXiBinding>() {

    private val viewModel by viewModels<RecipeXiViewModel>()

    private val adapter by lazy { SearchDrugsXiAdapter() }

    // Drugs already added to the recipe
    private val drugList by lazy { RecipeXiCache.getDrugList() }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener(this::onBackClicked)
        // The pharmacy switch stays hidden unless the fee-type config enables it, and the shown
        // name may be null if no pharmacy is cached.
        if (RecipeConfig.FeeTypeCache.isPharmacySwitchEnabled()) {
            // 显示药房切换控件
            binding.llPharmacySwitch.setVisible(true)
            binding.tvPharmacyName.text = RecipeXiCache.getPharmacy()?.pharmacyName
        }
        binding.etPlatformSearch.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {}
            override fun afterTextChanged(s: Editable?) {
                val inputText = s.toString().trim()
                // Blank input clears the list instead of searching, so an emptied field shows no
                // rows, not even the feedback row.
                if(inputText.isBlank()) {
                    adapter.setNewData(null)
                    return
                }
                search(inputText)
            }
        })
        binding.etPlatformSearch.requestFocus()
        val layoutManager = LinearLayoutManager(binding.rvList.context)
        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = adapter
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            val item = adapter.getItem(position)
            item?.let {
                // The value -1 marks the feedback row built in showSearchResults, not a real drug.
                if (it.pharmacopoeiaId == -1) {
                    showFeedBackPopup()
                    return@let
                }
                // Drugs count as duplicates by pharmacopoeiaId, checked against the list read from
                // the cache the first time it is used.
                if (drugList.any { prev -> prev.pharmacopoeiaId == it.pharmacopoeiaId }) {
                    ToastHelper.showToast("\u4e0d\u80fd\u91cd\u590d\u6dfb\u52a0\u540c\u4e00\u6b3e\u836f")
                    return@let
                }
                RecipeXiCache.setSelectedDrug(it)
                DrugUserXiActivity.start(this, it.pharmacopoeiaId)
            }
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun search(inputText: String) {
        // Every edit observes a fresh result, so several searches may finish out of order, and
        // showSearchResults drops the stale ones.
        viewModel.searchProduct(inputText)
            .observe(this, this::showSearchResults)
    }

    private fun showSearchResults(data: Any?) {
        (data as? ProductSearchBean<*>)?.let {
            // For example, after typing "ab" then "abc", a late result for "ab" no longer matches
            // the field and is ignored.
            if (binding.etPlatformSearch.text.trim().toString() != it.keyword) return
            val otherItem = DrugXiDetailBean().apply { pharmacopoeiaId = -1 }
            // Search results first, the "other" entry last
            val searchDrugList = mutableListOf(otherItem)
            // Entries of other types are dropped, and if drugs is null only the feedback row is
            // shown.
            it.drugs?.filterIsInstance<DrugXiDetailBean>()?.let { drugs ->
                searchDrugList.addAll(0, drugs)
            }
            adapter.setNewData(searchDrugList)
        }
    }

    private fun showFeedBackPopup() {
        // The keyboard is hidden first, and autoOpenSoftInput(false) keeps it closed while the
        // popup opens.
        KeyboardUtils.hideSoftInput(this)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .autoOpenSoftInput(false)
            .autoFocusEditText(true)
            .asCustom(FeedBackBottomPopupView(this))
            .show()
    }
}

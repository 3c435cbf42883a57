/*
 * Searches drugs or materials for a suggestion form as the user types, and adds the picked one to
 * the shared SuggestXiRepository list. Each text change starts its own search, observed on this
 * activity. An answer is shown only if the field still holds the keyword it was made for. A tap
 * adds the row unless an item with the same pharmacopoeiaId is already listed, then closes the
 * screen.
 */
package com.bridavo.doctor.ui.huizhen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.ToastHelper
import com.bridavo.doctor.bean.recipe.DrugXiDetailBean
import com.bridavo.doctor.bean.recipe.ProductSearchBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityMaterialSearchBinding
import com.bridavo.doctor.ui.recipe.adapter.xi.SearchDrugsXiAdapter
import suggestion.SuggestXiRepository
import suggestion.SuggestionViewModel

/**
 * 建议单 - 搜索中西成药（patent）或医用材料（其他）; a picked item is added to
 * SuggestXiRepository and the screen closes.
 */
class SuggestXiSearchActivity : BaseVBActivity<ActivityMaterialSearchBinding>() {

    private val viewModel: SuggestionViewModel by viewModels()

    private val adapter by lazy { SearchDrugsXiAdapter() }

    private val dosageForm by lazy { intent.getStringExtra("dosageForm") }

    companion object {
        fun start(activity: Activity?, dosageForm: String?) {
            activity ?: return
            activity.startActivity(
                Intent(activity, SuggestXiSearchActivity::class.java).putExtra("dosageForm", dosageForm)
            )
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.run {
            ivBack.setOnClickListener { finish() }
            etPlatformSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val keyword = s.toString().trim()
                    if (keyword.isBlank()) {
                        // A blank field clears the list without searching.
                        adapter.setNewData(null)
                        return
                    }
                    search(keyword)
                }
            })
            rvList.layoutManager = LinearLayoutManager(this@SuggestXiSearchActivity)
            rvList.adapter = adapter
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            if (SuggestXiRepository.getDrugList().any { it.pharmacopoeiaId == item.pharmacopoeiaId }) {
                ToastHelper.showToast("不能重复添加同一款药")
                return@setOnItemClickListener
            }
            SuggestXiRepository.getDrugList().add(item)
            finish()
        }
    }

    private fun search(keyword: String) {
        // Any dosageForm other than patent, null included, searches materials.
        val result = if (dosageForm == "patent") viewModel.searchPatent(keyword) else viewModel.searchMaterial(keyword)
        result.observe(this) {
            // Drops a late answer: typing amo then amox, an answer for amo that arrives afterwards
            // finds the field holding amox and is ignored.
            if (binding.etPlatformSearch.text.toString().trim() != keyword) return@observe
            // Only the DrugXiDetailBean entries of a ProductSearchBean are listed; any other
            // answer sets a null list, which empties the view.
            adapter.setNewData((it as? ProductSearchBean<*>)?.drugs?.filterIsInstance<DrugXiDetailBean>())
        }
    }
}

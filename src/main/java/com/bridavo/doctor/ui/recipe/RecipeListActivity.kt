/*
 * Shows a paged list of records filtered by the sourceNo passed in through start, and opens the
 * detail screen for any tapped row. The list callback sets pageNum and then calls loadList, which
 * queries the view model with that page. The observer in loadList reads pageNum again to decide
 * whether to replace the adapter data or append to it. pageNum is therefore shared state, and it
 * must be set before each load.
 */
package com.bridavo.doctor.ui.recipe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.recipe.base.MorderListItemBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityRecipeListBinding
import com.bridavo.doctor.ui.morder.MorderDetailActivity
import com.bridavo.doctor.ui.recipe.adapter.RecipeListAdapter
import decoration.SpaceItemDecoration2
import app.http.finishLoading
import app.http.initEmptyView
import app.http.setFristRefreshClickWithScope
import app.organization.PageResult
import app.viewmodel2.RecipeViewModel

class RecipeListActivity : BaseVBActivity<ActivityRecipeListBinding>() {

    private val viewModel by viewModels<RecipeViewModel>()
    private val adapter by lazy { RecipeListAdapter() }
    /**
     * Read lazily from the extra that start puts in the intent. It can be null, and it is sent to
     * the query unchanged.
     */
    private val sourceNo by lazy { intent.getStringExtra("sourceNo") }
    /**
     * Starts at 1. The callback below changes it, and the observer in loadList checks it to choose
     * between replacing and appending.
     */
    private var pageNum = 1

    companion object {
        fun start(activity: Activity?, sourceNo: String?) {
            activity?.run {
                startActivity(Intent(this, RecipeListActivity::class.java).apply {
                    putExtra("sourceNo", sourceNo)
                })
            }
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = {
            finish()
        }
        binding.includeList.apply {
            rvList.addItemDecoration(SpaceItemDecoration2(10f, ColorUtils.getColor(R.color.colorGrayBg)))
            rvList.adapter = adapter
            adapter.initEmptyView(rvList)
            // A true flag resets to page 1. A false flag moves forward one page, for example from
            // 2 to 3, before the reload.
            refreshLayout.setFristRefreshClickWithScope {
                if (it) {
                    pageNum = 1
                } else {
                    pageNum++
                }
                loadList()
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val data1 = adapter.data[position]
            data1?.let {
                MorderDetailActivity.start(this@RecipeListActivity, it.id)
            }
        }
        // The first load always asks for page 1, and the observer hides this loading indicator
        // when results arrive.
        showLoading()
        loadList()
    }

    private fun loadList() {
        viewModel.queryWithMapAlt(hashMapOf<String, Any?>().apply {
            this["page"] = pageNum
            this["pageSize"] = 20
            this["statusName"] = "全部"
            this["patientKw"] = ""
            this["sourceNo"] = sourceNo
        }).observe(this) {
            // Every emission stops the list animation, turns on the empty view and hides loading.
            // Only a PageResult changes the data, so any other value leaves the current rows in
            // place.
            binding.includeList.refreshLayout.finishLoading()
            adapter.isUseEmpty(true)
            hideLoading()
            if (it is PageResult<*>) {
                // Items that are not MorderListItemBean are dropped, and a null list becomes
                // empty, so page 1 with no list clears the adapter.
                val data = it.list?.filterIsInstance<MorderListItemBean>() ?: ArrayList()
                if (pageNum == 1) {
                    adapter.setNewData(data)
                } else {
                    adapter.addData(data)
                }
            }
        }
    }
}

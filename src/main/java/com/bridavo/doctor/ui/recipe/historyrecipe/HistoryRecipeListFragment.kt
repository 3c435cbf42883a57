/*
 * Shows a paged list of past recipes that can be filtered by search text and by a dosage form
 * code. Pull-to-refresh, load-more, edits to the search box and a pick in the dosage form popup
 * each set page and then call queryHistory. queryHistory observes the view model's result, drops
 * answers for outdated keywords, and then either replaces or appends the adapter data. page and
 * dosageFormCode are shared state that every trigger writes before it queries.
 */
package com.bridavo.doctor.ui.recipe.historyrecipe

import android.os.Bundle
import android.text.Editable
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.recipe.history.HistoryListItemBean
import com.bridavo.doctor.databinding.FragmentMyHistoryRecipeListBinding
import com.bridavo.doctor.ui.morder.material.MaterialDetailListActivity
import com.bridavo.doctor.ui.recipe.RecipeDetailActivity
import com.bridavo.doctor.ui.recipe.adapter.HistoryRecipeListAdapter
import com.bridavo.doctor.ui.recipe.commonrecipe.DosageFormSelectPopupView
import com.bridavo.doctor.widget.SimpleTextWatcher
import app.http.BaseVBFragment
import app.http.bindAdapter
import app.http.finishRefreshing
import app.http.onThrottledClick
import app.http.setRefreshListener
import app.organization.OrgHelper
import app.organization.PageResult
import decoration.SpaceItemDecoration2
import app.recipe.viewmodel.HistoryRecipeViewModel

class HistoryRecipeListFragment : BaseVBFragment<FragmentMyHistoryRecipeListBinding>() {
    companion object {
        fun newInstance(): Fragment = HistoryRecipeListFragment()
    }

    /**
     * Makes onResume load data only the first time, so returning to this fragment keeps the list
     * as it is.
     */
    private var isLoaded = false
    private val adapter: HistoryRecipeListAdapter by lazy {
        HistoryRecipeListAdapter()
    }
    private val viewModel: HistoryRecipeViewModel by viewModels()
    /**
     * Starts at 1. queryHistory reads it when the response arrives, not when the request is sent,
     * to decide whether to replace or append.
     */
    private var page = 1
    /**
     * Stays empty until a form is picked in the popup, and it is sent with every query.
     */
    private var dosageFormCode = ""

    override fun initArgs(savedInstanceState: Bundle?) {
        // true: refresh from the first page, false: load the next page
        viewBinding.includeRefreshList.refreshLayout.setRefreshListener { isRefresh ->
            if (isRefresh) page = 1 else page += 1
            queryHistory()
        }
        viewBinding.includeRefreshList.rvList.apply {
            addItemDecoration(SpaceItemDecoration2(10f))
            adapter = this@HistoryRecipeListFragment.adapter
            bindAdapter(this@HistoryRecipeListFragment.adapter, this)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            if (item != null) {
                when (view.id) {
                    // Opens the patient's history using patientId, whereas a tap on the row itself
                    // uses the recipe id.
                    R.id.tv_check_detail -> HistoryRecipeWithPatientActivity.start(activity, item.patientId.toString())
                    // Items whose dosageForm is exactly "material" open the material detail list,
                    // and every other form opens the recipe detail.
                    R.id.ll_item_view -> if (item.dosageForm == "material") {
                        MaterialDetailListActivity.start(activity, item.id.toString())
                    } else {
                        RecipeDetailActivity.start(activity, item.id.toString())
                    }
                }
            }
        }
        // Every edit restarts the query from page 1.
        viewBinding.etSearch.addTextChangedListener(SearchTextWatcher(viewBinding, this))
    }

    override fun initListener() {
        super.initListener()
        onThrottledClick(viewBinding.tvJiXing) { view ->
            activity?.let {
                XPopup.Builder(activity)
                    .atView(view)
                    .asCustom(DosageFormSelectPopupView(
                        it,
                        2,
                    ) { (formCode, formName) ->
                        viewBinding.includeRefreshList.refreshLayout.finishLoadMore()
                        viewBinding.includeRefreshList.refreshLayout.resetNoMoreData()
                        viewBinding.includeRefreshList.refreshLayout.finishRefresh()
                        viewBinding.tvJiXing.text = formName
                        dosageFormCode = formCode
                        page = 1
                        queryHistory()
                        true
                    })
                    .show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isLoaded) {
            isLoaded = true
            showLoading()
            queryHistory()
        }
    }

    private fun queryHistory() {
        // Removes leading and trailing spaces and control characters.
        val keywords = viewBinding.etSearch.text.toString().trim { it <= ' ' }
        viewModel.queryHistoryList(page, keywords, dosageFormCode).observe(this) {
            hideLoading()
            viewBinding.includeRefreshList.refreshLayout.finishRefreshing()
            adapter.isUseEmpty(true)
            // Ignores a response whose keywords no longer match the box. For example, a reply for
            // "ab" that arrives after the user has typed "abc" is dropped, even though the loading
            // state was already cleared above.
            if (keywords != viewBinding.etSearch.text.toString().trim { it <= ' ' }) return@observe
            // For assistants the list is never filled.
            if (OrgHelper.isAssistant()) return@observe
            // A result that is not a PageResult is ignored. Entries that are not
            // HistoryListItemBean are dropped, and a null list becomes empty.
            val result = it as? PageResult<*>
            if (result != null) {
                val list: List<HistoryListItemBean> =
                    result.list?.filterIsInstance<HistoryListItemBean>() ?: ArrayList()
                if (page == 1) {
                    adapter.setNewData(list)
                } else {
                    adapter.addData(list)
                }
                // This matches only when the counts are exactly equal. For example, with a total
                // of 25, load-more is disabled once 25 rows have accumulated.
                if (adapter.data.size == result.total) {
                    viewBinding.includeRefreshList.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    /**
     * Uses the fragment's private page and queryHistory directly, so it must be created with the
     * fragment that owns the binding.
     */
    private class SearchTextWatcher(
        private val binding: FragmentMyHistoryRecipeListBinding,
        private val fragment: HistoryRecipeListFragment,
    ) : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            binding.includeRefreshList.refreshLayout.resetNoMoreData()
            fragment.page = 1
            fragment.queryHistory()
        }
    }
}

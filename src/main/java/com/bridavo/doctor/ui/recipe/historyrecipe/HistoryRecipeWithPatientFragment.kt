/*
 * Shows a paged, searchable list of history items for one patient, loaded through
 * HistoryRecipeViewModel. Its arguments choose the adapter mode and, in invoke mode, hide the
 * dosage form picker and fix the filter to the passed dosage form. Search text, the dosage form
 * popup, pull-to-refresh and load-more all change the shared pageIndex, searchKeyword or
 * selectedItemId and then call loadData. loadData puts page 1 in place of the list, appends later
 * pages, and discards results that arrive for an outdated keyword.
 */
package com.bridavo.doctor.ui.recipe.historyrecipe

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.bean.recipe.history.HistoryListItemBean
import com.bridavo.doctor.databinding.FragmentMyHistoryRecipeWithPatientBinding
import com.bridavo.doctor.ui.morder.material.MaterialDetailListActivity
import com.bridavo.doctor.ui.recipe.RecipeDetailActivity
import com.bridavo.doctor.ui.recipe.adapter.HistoryRecipeListAdapter
import com.bridavo.doctor.ui.recipe.commonrecipe.DosageFormSelectPopupView
import com.bridavo.doctor.widget.SimpleTextWatcher
import app.http.BaseVBFragment
import app.http.finishRefreshing
import app.http.onClick
import app.http.onRefreshOrLoadMore
import app.http.setupRefreshList
import app.organization.OrgHelper
import app.organization.PageResult
import app.recipe.viewmodel.HistoryRecipeViewModel
import decoration.SpaceItemDecoration2

class HistoryRecipeWithPatientFragment :
    BaseVBFragment<FragmentMyHistoryRecipeWithPatientBinding>() {
    private val isInvoke: Boolean by lazy {
        arguments?.getBoolean("isInvoke") ?: false
    }
    private val patientId: String by lazy {
        (arguments?.getString("patientId") ?: "")
    }
    private val dosageForm: String by lazy {
        (arguments?.getString("dosageForm") ?: "")
    }
    /**
     * Invoke mode builds the adapter with 3, otherwise with 2.
     */
    private val adapter: HistoryRecipeListAdapter by lazy {
        HistoryRecipeListAdapter(
            if (isInvoke) {
                3
            } else {
                2
            }
        )
    }
    private val viewModel: HistoryRecipeViewModel by viewModels()
    private var pageIndex = 1
    private var searchKeyword = ""
    /**
     * Sent as the dosage form filter; empty unless preset by invoke mode or chosen in the popup.
     */
    private var selectedItemId = ""
    // the list is loaded only on the first resume
    private var hasInvoked = false

    override fun initArgs(bundle: Bundle?) {
        viewBinding.apply {
            if (isInvoke) {
                tvJiXing.visibility = View.GONE
                // Invoke mode has no picker, so the filter comes only from the dosage form
                // argument.
                selectedItemId = dosageForm
            }
            etSearch.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    // A new keyword restarts paging, so a "no more data" state from the old search
                    // must be cleared or load-more would stay blocked.
                    includeRefreshList.refreshLayout.resetNoMoreData()
                    searchKeyword = s.toString().trim()
                    pageIndex = 1
                    loadData()
                }
            })
            includeRefreshList.apply {
                rvList.addItemDecoration(SpaceItemDecoration2(10f))
                rvList.adapter = adapter
                adapter.setupRefreshList(rvList)
                // Refresh restarts at page 1; load-more advances one page before loading.
                refreshLayout.onRefreshOrLoadMore { isRefresh ->
                    if (isRefresh) {
                        pageIndex = 1
                    } else {
                        pageIndex++
                    }
                    loadData()
                }
                adapter.setOnItemChildClickListener { _, _, position ->
                    adapter.data[position]?.apply {
                        // Items whose dosageForm is "material" open the material detail list;
                        // every other item opens the recipe detail and passes the invoke flag
                        // along.
                        if (dosageForm == "material") {
                            MaterialDetailListActivity.start(activity, id.toString())
                        } else {
                            RecipeDetailActivity.start(activity, id.toString(), isInvoke)
                        }
                    }

                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        viewBinding.apply {
            onClick(tvJiXing) { view ->
                activity?.let {
                    XPopup.Builder(it)
                    .atView(view)
                        .asCustom(
                            DosageFormSelectPopupView(
                                it, type = 2
                            ) { (id, name) ->
                                viewBinding.includeRefreshList.refreshLayout.finishLoadMore()
                                viewBinding.includeRefreshList.refreshLayout.resetNoMoreData()
                                viewBinding.includeRefreshList.refreshLayout.finishRefresh()
                                (view as TextView).text = name
                                selectedItemId = id
                                pageIndex = 1
                                loadData()
                                true
                            }
                        ).show()
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Resuming again, for example after returning from a detail screen, leaves the current
        // list and page as they are.
        if (!hasInvoked) {
            hasInvoked = true
            showLoading()
            loadData()
        }
    }

    fun loadData() {
        // Keeps the keyword this request was made with, so the response can be compared with
        // whatever the search box holds when it arrives.
        val requestKeyword = searchKeyword
        viewModel.queryHistoryList(pageIndex, searchKeyword, selectedItemId, patientId)
            .observe(this) {
                // Loading and refresh indicators end for every response, including ones discarded
                // below.
                hideLoading()
                viewBinding.includeRefreshList.refreshLayout.finishRefreshing()
                adapter.isUseEmpty(true)
                // A stale response is dropped: typing "a" then "ab" fires two requests, and the
                // one for "a" is ignored because searchKeyword is now "ab".
                if (requestKeyword != searchKeyword) return@observe
                // For assistants the results are never put in the list.
                if (OrgHelper.isAssistant()) {
                    return@observe
                }
                (it as? PageResult<*>)?.apply {
                    val list = items?.filterIsInstance<HistoryListItemBean>() ?: arrayListOf()
                    if (pageIndex == 1) {
                        adapter.setNewData(list)
                    } else {
                        adapter.addData(list)
                    }
                    // Once the adapter holds as many items as the server reports in total, for
                    // example 25 of 25, load-more is turned off.
                    if (adapter.data.size == total) {
                        viewBinding.includeRefreshList.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }

    }

    companion object {
        /**
         * A null isInvoke is read back as false by getBoolean, and a null dosageForm becomes an
         * empty string in the lazy field.
         */
        fun newInstance(
            patientId: String?,
            isInvoke: Boolean? = false,
            dosageForm: String? = ""
        ): Fragment {
            val args = bundleOf("isInvoke" to isInvoke, "patientId" to patientId,"dosageForm" to dosageForm)
            return HistoryRecipeWithPatientFragment().apply { arguments = args }
        }
    }
}

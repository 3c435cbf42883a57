/*
 * Shows a searchable, pull-to-refresh list of common drug types from CommonDrugsViewModel, and
 * tapping a row opens CommonDrugTypeEditActivity for that item. Every reload goes through
 * loadData, which reads the current search text, asks the view model for matching types and fills
 * the adapter. Reloads are triggered by the first load, pull to refresh, each search edit and a
 * CommonDrugTypeAddEvent. A response is dropped if the search field has changed since its request,
 * so older queries cannot overwrite newer ones.
 */
package com.bridavo.doctor.ui.recipe.commondrugs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextWatcher
import android.text.Editable
import androidx.activity.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.recipe.CommonDrugTypeAddEvent
import com.bridavo.doctor.bean.recipe.common.CommonDrugTypeBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityCommonDrugTypeManagerBinding
import com.bridavo.doctor.ui.recipe.viewmodel.CommonDrugsViewModel
import decoration.SpaceItemDecoration2
import app.http.finishRefreshAndLoadMore
import app.http.setupEmptyView

class CommonDrugTypeManagerActivity : BaseVBActivity<ActivityCommonDrugTypeManagerBinding>() {

    private val viewModel: CommonDrugsViewModel by viewModels()
    private val adapter by lazy { DrugTypeAdapter() }

    inner class DrugTypeAdapter : BaseQuickAdapter<CommonDrugTypeBean, BaseViewHolder>(R.layout.adapter_drug_type_manager_item) {
        override fun convert(holder: BaseViewHolder, item: CommonDrugTypeBean?) {
            holder.setText(R.id.tv_type_name, item?.typeName)
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = {
            finish()
        }

        // Only pull to refresh is used, so each request replaces the whole list and no more pages
        // are fetched.
        binding.includeRefreshList.refreshLayout.setEnableLoadMore(false)
        binding.includeRefreshList.refreshLayout.setOnRefreshListener { loadData() }
        val rvList = binding.includeRefreshList.rvList
        rvList.addItemDecoration(SpaceItemDecoration2(10f))
        rvList.adapter = adapter
        adapter.setupEmptyView(rvList)
        // The lambda's own adapter parameter shadows the field, so the item is read through
        // this.adapter.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = this.adapter.getItem(position)
            if (item != null) {
                CommonDrugTypeEditActivity.start(this, item)
            }
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit starts a new request, and earlier requests that finish later are
            // discarded in loadData.
            override fun afterTextChanged(s: Editable?) {
                loadData()
            }
        })

        setEventHandler {
            if (it is CommonDrugTypeAddEvent) {
                loadData()
            }
        }
        showLoading()
        loadData()
    }

    private fun loadData() {
        val search = binding.etSearch.text.trim().toString()
        viewModel.listTypes(search).observe(this) {
            // Indicators are cleared before the staleness check, so a discarded response still
            // stops the spinner.
            binding.includeRefreshList.refreshLayout.finishRefreshAndLoadMore()
            hideLoading()
            // Ignore results for a search text that has changed in the meantime
            if (search != binding.etSearch.text.trim().toString()) {
                return@observe
            }

            adapter.isUseEmpty(true)
            // A result that is not a list leaves the current rows unchanged, and elements that are
            // not CommonDrugTypeBean are filtered out.
            val list = (it as? MutableList<*>)
            if (list != null) {
                adapter.setNewData(list.filterIsInstance(CommonDrugTypeBean::class.java))
            }
        }
    }

    companion object {
        /**
         * A null activity is ignored and nothing is started.
         */
        fun start(activity: Activity?) {
            if (activity == null) {
                return
            }

            activity.startActivity(Intent(activity, CommonDrugTypeManagerActivity::class.java))
        }
    }

}

/*
 * Searches common drugs by keyword and lets the user pick one. Each text change and each
 * pull-to-refresh calls search(), which asks the view model for matches and fills the adapter only
 * if the keyword still equals the input. Tapping an item child calls selectDrug(), which checks
 * the drug through the view model, posts an event carrying the chosen bean and closes the screen.
 */
package com.bridavo.doctor.ui.recipe.commondrugs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.event.recipe.CommonDrugInvokeEvent
import com.bridavo.doctor.bean.recipe.CommonDrugsListBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityCommonDrugsSearchBinding
import com.bridavo.doctor.databinding.LayoutEmptyBinding
import com.bridavo.doctor.ui.recipe.adapter.commondrugs.CommonDrugsSearchAdapter
import com.bridavo.doctor.ui.recipe.viewmodel.CommonDrugsViewModel
import converter.BeanConvertUtils
import decoration.SpaceItemDecoration2
import app.util.EventBusHelper
import app.organization.PageResult
import app.http.ViewClickUtils

/**
 * @desc 常用药搜索
 */
class CommonDrugsSearchActivity : BaseVBActivity<ActivityCommonDrugsSearchBinding>() {
    private val viewModel by viewModels<CommonDrugsViewModel>()
    private val adapter by lazy { CommonDrugsSearchAdapter() }
    private val emptyBinding by lazy {
        LayoutEmptyBinding.inflate(layoutInflater).apply {
            tvNothingHint.text = "暂无该药，请重新搜索"
        }
    }
    /**
     * Null when start() got a null keyword, because the extra is then never put.
     */
    private val keyword by lazy { intent.getStringExtra("kw") }

    override fun initObserver() {
        super.initObserver()
        binding.apply {
            ViewClickUtils.setClickListener { }
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.apply {
            titleBarView.onLeftBtnClickListener = { finish() }

            includeList.rvList.addItemDecoration(SpaceItemDecoration2(10f))
            includeList.rvList.adapter = adapter
            adapter.apply {
                setEmptyView(emptyBinding.root)
                // The "no such drug" hint stays hidden until a search returns, so an empty screen
                // at startup shows no hint.
                isUseEmpty(false)
            }

            includeList.refreshLayout.apply {
                // Results come as a single page, so only refresh triggers search().
                setEnableLoadMore(false)
                setOnRefreshListener { search() }
            }

            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Every edit starts a new request, so several can be in flight at once; search()
                // drops stale replies.
                override fun afterTextChanged(s: Editable?) = search()
            })
            ViewClickUtils.setKeyword(etSearch, keyword)

            adapter.setOnItemChildClickListener { _, _, position ->
                adapter.getItem(position)?.let { selectDrug(it) }
            }
        }
    }

    private fun selectDrug(bean: CommonDrugsListBean) {
        showLoading()
        // Loading is hidden on any reply, but the event is posted and the screen closed only when
        // the reply is a BaseResponse; otherwise the user stays on the list.
        viewModel.isRepeat(bean.pharmacopoeiaId).observe(this) {
            hideLoading()
            if (it !is BaseResponse<*>) return@observe
            EventBusHelper.postEvent(CommonDrugInvokeEvent(bean))
            finish()
        }
    }


    private fun search() {
        val kw = binding.etSearch.text.trim().toString()
        // Blank or whitespace-only input clears the list without a request and stops the refresh
        // indicator.
        if (kw.isBlank()) {
            adapter.apply {
                isUseEmpty(false)
                setNewData(null)
            }
            ViewClickUtils.stopRefresh(binding.includeList.refreshLayout)
            return
        }
        viewModel.searchShowCY(kw).observe(this) {
            // The indicator is stopped before the staleness check, so it stops even when a reply
            // is discarded.
            ViewClickUtils.stopRefresh(binding.includeList.refreshLayout)
            // Ignore results for a keyword that no longer matches the input
            if (kw != binding.etSearch.text.trim().toString()) return@observe
            // Example: typing "a" then "ab", a late reply for "a" fails the check above and is
            // dropped. A reply that is not a PageResult leaves the list unchanged.
            adapter.isUseEmpty(true)
            (it as? PageResult<*>)?.let { page ->
                adapter.setNewData(page.list?.let { list ->
                    BeanConvertUtils.convertList(list, CommonDrugsListBean::class.java)
                })
            }
        }
    }

    companion object {
        fun start(
            activity: Activity?,
            kw: String?
        ) {
            // A null activity makes this a no-op.
            activity ?: return
            activity.startActivity(Intent(activity, CommonDrugsSearchActivity::class.java).apply {
                if (kw != null) putExtra("kw", kw)
            })
        }
    }
}

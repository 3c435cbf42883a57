/*
 * Shows a paged list of reservation activities for the type string passed in its arguments. The
 * first load runs once, on the first resume: it shows a loading indicator and requests page 1.
 * Pull-to-refresh resets the page to 1 and load-more advances it, and both send the current page,
 * type and filter status to the view model. Replies come back through the view model's
 * activityList observer, which replaces or appends adapter data. Tapping an item's child view
 * opens that reservation's order list.
 */
package com.bridavo.doctor.ui.reserve.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.reserve.ReserveActivityBean
import com.bridavo.doctor.databinding.FragmentReserveActivityListBinding
import com.bridavo.doctor.ui.reserve.ReserveOrderListActivity
import com.bridavo.doctor.ui.reserve.adapter.ReserveActivityListAdapter
import com.bridavo.doctor.viewmodel.ReserveViewModel
import app.AppInitializer
import app.http.BaseVBFragment
import app.util.ListUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 预约活动列表，按传入的 type 加载
 */
class ReserveActivityListFragment : BaseVBFragment<FragmentReserveActivityListBinding>() {


    private val viewModel by viewModels<ReserveViewModel>()

    private val adapter by lazy {
        ReserveActivityListAdapter()
    }


    /**
     * Null when the fragment is built without newInstance; it is forwarded unchanged to the
     * request.
     */
    private val argType by lazy {
        arguments?.getString("type")
    }

    /**
     * Keeps onResume from reloading, so later resumes leave the current list and page as they are.
     */
    private var loaded = false
    /**
     * Page number starting at 1, shared by refresh, load-more and requestData.
     */
    private var page = 1

    private var filterStatus = AppInitializer.defaultFilterStatus()

    override fun initView() {
        super.initView()
        //预约商品列表
        viewModel.activityList.observe(this) {
            // Both refresh and load-more indicators are stopped on every reply, whichever gesture
            // started the request.
            hideLoading()
            val refreshLayout = viewBinding.includeList.refreshLayout
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
            if (it != null) {
                // The returned page decides replace or append: page 1 resets the list, later pages
                // are added after null-safe conversion.
                if (it.currentPage == 1) {
                    adapter.setNewData(it.data)
                } else {
                    adapter.addData(ListUtil.nonNull(it.data))
                }
                // Exact size match ends paging, e.g. a total of 25 reached after pages of 10, 10
                // and 5.
                if (adapter.data.size == it.total) {
                    viewBinding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                if (adapter.data.size == 0) {
                    //初始化布局空布局
                    adapter.setEmptyView(R.layout.layout_empty, viewBinding.includeList.rvList)
                }
            }
        }
    }


    companion object {
        fun newInstance(type: String): ReserveActivityListFragment {
            return ReserveActivityListFragment().apply {
                val args = Bundle()
                args.putString("type", type)
                arguments = args
            }
        }
    }

    override fun initArgs(bundle: Bundle?) {
        viewBinding.includeList.rvList.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@ReserveActivityListFragment.adapter
        }
        viewBinding.includeList.refreshLayout.run {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page advances before the request is sent.
                    page += 1
                    requestData()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    requestData()
                }
            })
        }
        adapter.setOnItemChildClickListener { adapter, view, position -> onItemChildClick(adapter, view, position) }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //选中预约商品
        val item = this.adapter.getItem(position)
        if (item != null) {
            // The activity is opened with the item's reserve id and activity status.
            ReserveOrderListActivity.start(activity, item.reserveId, item.activityStatus)
        }
    }

    override fun onResume() {
        super.onResume()
        if (loaded) return
        loaded = true
        showLoading()
        requestData()
    }

    /**
     * 执行请求
     */
    private fun requestData() {
        viewModel.reserveActivityList(page, argType, filterStatus)
    }


}

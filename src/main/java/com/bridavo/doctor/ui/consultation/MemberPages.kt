package com.bridavo.doctor.ui.consultation

import androidx.recyclerview.widget.LinearLayoutManager
import app.organization.PageResult
import app.util.ListUtil
import com.bridavo.doctor.R
import com.bridavo.doctor.databinding.GlobalRefreshListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * The paged list of the room's member screens: refreshing loads page 1, loading more the next
 * page; each answer fills the adapter (page 1 replaces, later pages add), stops loading more at the
 * last page and shows the empty view when nothing is listed.
 */
class MemberPages<T>(
    private val list: GlobalRefreshListBinding,
    private val adapter: BaseQuickAdapter<T, *>,
    private val load: (page: Int) -> Unit
) {
    var page = 1
        private set

    init {
        list.rvList.layoutManager = LinearLayoutManager(list.root.context)
        list.rvList.adapter = adapter
        list.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) = reload()

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                load(page)
            }
        })
    }

    fun reload() {
        page = 1
        load(page)
    }

    /** Takes an answer and the items of it to list; a null answer only ends the refresh. */
    fun show(result: PageResult<*>?, items: List<T>?) {
        list.refreshLayout.finishRefresh()
        list.refreshLayout.finishLoadMore()
        if (result == null) return
        if (page == 1) adapter.setNewData(items?.toMutableList()) else adapter.addData(ListUtil.nonNull(items))
        if (page >= result.pages) list.refreshLayout.finishLoadMoreWithNoMoreData()
        if (adapter.data.size == 0) adapter.setEmptyView(R.layout.layout_empty, list.rvList)
    }
}

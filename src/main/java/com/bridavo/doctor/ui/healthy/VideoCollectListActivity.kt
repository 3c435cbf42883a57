/*
 * Shows the paged list returned by the view model's videoCollectionList and opens
 * VideoDetailActivity with an item's id when that item is tapped. initData2 wires the
 * refresh/load-more listener, then shows a loading indicator and fetches the first page. The
 * listener and fetchList share currentPage: the listener sets it before each fetch, and
 * fetchList's callback reads it to decide whether to replace the adapter data or add to it.
 */
package com.bridavo.doctor.ui.healthy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.bridavo.doctor.bean.information.InformationListBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityVideoCollectListBinding
import com.bridavo.doctor.ui.healthy.adapter.StudyListAdapter
import decoration.SpaceItemDecoration2
import app.http.bindAdapter
import app.http.finishRefreshAndLoadMore
import app.http.setOnLoadListener
import app.study.StudyViewModel
import app.util.nonNull

class VideoCollectListActivity : BaseVBActivity<ActivityVideoCollectListBinding>() {
    companion object {
        fun start(activity: Activity?) {
            activity?.apply {
                startActivity(Intent(this, VideoCollectListActivity::class.java))
            }
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.apply {
            titleBarView.onLeftBtnClickListener = { finish() }
            includeList.refreshLayout.setOnLoadListener {
                if (it) {
                    // A true flag restarts at page 1, so the callback replaces the data instead of
                    // appending.
                    currentPage = 1
                } else {
                    currentPage++
                }
                fetchList()
            }
            includeList.rvList.addItemDecoration(SpaceItemDecoration2(10f))
            includeList.rvList.adapter = adapter
            adapter.bindAdapter(includeList.rvList)
            adapter.setOnItemClickListener { _, _, i ->
                adapter.getItem(i)?.also { item ->
                    VideoDetailActivity.start(this@VideoCollectListActivity, item.id.toString())
                }
            }
            showLoading()
            fetchList()
        }
    }

    private val viewModel by viewModels<StudyViewModel>()
    /**
     * Starts with an empty list; all rows arrive through setNewData or addData in fetchList.
     */
    private val adapter by lazy { StudyListAdapter(arrayListOf()) }
    private var currentPage = 1

    private fun fetchList() {
        // The observer is tied to this activity's lifecycle, and every fetch registers its own
        // observer.
        viewModel.videoCollectionList(currentPage).observe(this) {
            hideLoading()
            // Ends both the refresh and the load-more state, because either one may have started
            // this fetch.
            binding.includeList.refreshLayout.finishRefreshAndLoadMore()
            it?.let { result ->
                adapter.isUseEmpty(true)
                // Entries that are not InformationListBean are dropped; a null list stays null.
                val list = result.list?.filterIsInstance<InformationListBean>()
                if (currentPage == 1) {
                    adapter.setNewData(list)
                } else {
                    // Example: total 25 with 20 rows shown, page 2 adds 5, so the check below
                    // finds 25 >= 25 and stops paging.
                    adapter.addData(list.nonNull())
                }
                // Paging stops when the loaded item count reaches the reported total, or a page
                // brings no items.
                if (adapter.data.size >= result.total || list.isNullOrEmpty()) {
                    //没有更多数据
                    binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }
}

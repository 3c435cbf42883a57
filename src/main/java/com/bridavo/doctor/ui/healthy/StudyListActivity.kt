/*
 * Shows a paged list of study content whose title, data source and item layout depend on the
 * integer "type" extra, and doubles as a keyword search screen when no type is given. initData2
 * sets the title, ties pull-to-refresh and load-more to a shared page counter, and chooses a
 * two-column grid backed by hotAdapter for type 30 or a linear list backed by studyAdapter for
 * other types. It also reloads from page 1 on every edit of the search box. loadData dispatches on
 * type to a view model query and puts the returned page into the matching adapter, replacing on
 * page 1 and appending after that. The page and keyword fields are state that each listener sets
 * before it calls loadData.
 */
package com.bridavo.doctor.ui.healthy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.healthy.HotConversationBean
import com.bridavo.doctor.bean.information.InformationListBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityStudyListBinding
import com.bridavo.doctor.ui.healthy.adapter.HotConversationAdapter
import com.bridavo.doctor.ui.healthy.adapter.StudyListAdapter
import com.bridavo.doctor.widget.CustomGridLayoutManager
import com.bridavo.doctor.widget.NormalWebViewActivity
import decoration.LinearSpaceItemDecoration
import decoration.SpaceItemDecoration
import app.organization.PageResult
import app.http.bindEmptyView
import app.http.finishRefresh
import app.http.setRefreshListener
import app.study.StudyViewModel
import app.util.ListUtil

class StudyListActivity : BaseVBActivity<ActivityStudyListBinding>() {
    private val viewModel by viewModels<StudyViewModel>()
    /**
     * Defaults to -1 when the extra is absent, which is what start produces for a null type, and
     * -1 selects search mode throughout this class.
     */
    private val type by lazy {
        intent.getIntExtra("type", -1)
    }
    private val studyAdapter by lazy { StudyListAdapter(arrayListOf()) }
    private val hotAdapter by lazy { HotConversationAdapter() }
    /**
     * The page number starts at 1. Refresh and text edits reset it to 1, and load-more increments
     * it.
     */
    private var page = 1
    /**
     * Stays empty until the user types, and is passed to every list query.
     */
    private var keyword = ""

    override fun initData2(savedInstanceState: Bundle?) {
        val inflate = binding
        inflate.titleBarView.onLeftBtnClickListener = {
            finish()
        }
        // Only type 20 adds a right-side title button, which opens the video favourites list.
        when (type) {
            -1 -> {
                inflate.titleBarView.setTitle("搜索")
            }

            1 -> {
                inflate.titleBarView.setTitle(StringUtils.getString(R.string.study_lfhy))
            }

            3 -> {
                inflate.titleBarView.setTitle(StringUtils.getString(R.string.study_xxzy))
            }

            12 -> {
                inflate.titleBarView.setTitle(StringUtils.getString(R.string.study_lxfk))
            }

            20 -> {
                inflate.titleBarView.setTitle("专病讲解")
                val rightTextView = inflate.titleBarView.getRightTextView()
                rightTextView.setTextColor(ColorUtils.getColor(R.color.mainColor))
                rightTextView.text = "我的收藏"
                rightTextView.setOnClickListener {
                    VideoCollectListActivity.start(this)
                }
            }

            30 -> {
                inflate.titleBarView.setTitle(StringUtils.getString(R.string.study_tslf))
            }
        }

        // Refresh sets page to 1 so loadData replaces the list, while load-more increments it so
        // results are appended; after two load-mores page is 3.
        setRefreshListener(inflate.includeList.refreshLayout) { isRefresh ->
            if (isRefresh) {
                page = 1
            } else {
                page++
            }
            loadData()
        }

        val recycler = inflate.includeList.rvList
        recycler.apply {
            // Type 30 uses hotAdapter in a two-column grid, and loadData's type 30 branch fills
            // hotAdapter, so the adapter set here and the one filled there must stay matched.
            if (type == 30) {
                addItemDecoration(SpaceItemDecoration(10f))
                layoutManager = CustomGridLayoutManager(this@StudyListActivity, 2)
                adapter = hotAdapter
                bindEmptyView(hotAdapter, this)
                hotAdapter.setOnItemClickListener { _, _, position ->
                    val item = hotAdapter.getItem(position)
                    item?.let {
                        WebFullScreenActivity.start(this@StudyListActivity, it.h5Url)
                    }
                }
            } else {
                addItemDecoration(LinearSpaceItemDecoration(10f))
                adapter = studyAdapter
                bindEmptyView(studyAdapter, this)
            }
        }

        inflate.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each edit clears the no-more-data flag and resets page so the new keyword starts
            // from a fresh first page; in search mode a blank keyword clears the list instead of
            // querying.
            override fun afterTextChanged(s: Editable?) {
                keyword = s.toString()
                inflate.includeList.refreshLayout.resetNoMoreData()
                page = 1
                loadData()
            }
        })

        // Items with infoType 20 open the video detail screen by id, and any other item opens its
        // h5Url in the web view screen.
        studyAdapter.setOnItemClickListener { _, _, position ->
            val item = studyAdapter.getItem(position)
            item?.let {
                if (it.infoType == 20) {
                    VideoDetailActivity.start(this, it.id.toString())
                } else {
                    NormalWebViewActivity.start(this, it.h5Url, "")
                }
            }
        }
        // Search mode loads nothing up front and shows the keyboard, waiting for the first text
        // change to trigger a query.
        if (type != -1) {
            showLoading()
            loadData()
        } else {
            KeyboardUtils.showSoftInput(binding.etSearch)
        }
    }

    /**
     * Each call registers an observer on what the view model returns, and each branch hides
     * loading and finishes the refresh or load-more before touching data.
     */
    private fun loadData() {
        when (type) {
            1, 3, 12 -> {
                viewModel.getInformationList(type, keyword, page, 10)
                    .observe(this@StudyListActivity) { it ->
                        hideLoading()
                        finishRefresh(binding.includeList.refreshLayout)
                        it?.let {
                            studyAdapter.isUseEmpty(true)
                            val filterIsInstance = it.list?.filterIsInstance<InformationListBean>()
                            // Page 1 replaces the adapter data, while later pages are appended to
                            // it.
                            if (page == 1) {
                                studyAdapter.setNewData(filterIsInstance)
                            } else {
                                studyAdapter.addData(ListUtil.nonNull(filterIsInstance))
                            }
                            // End of data is detected by comparing the adapter size to the
                            // reported total. With total 23 and page size 10, sizes go 10, 20, 23,
                            // so only the third page stops load-more.
                            if (studyAdapter.data.size == it.total) {
                                binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                            }
                        }
                    }
            }

            20 -> {
                viewModel.videoList(keyword, page, 10)
                    .observe(this@StudyListActivity) { it ->
                        hideLoading()
                        finishRefresh(binding.includeList.refreshLayout)
                        it?.let {
                            studyAdapter.isUseEmpty(true)
                            val filterIsInstance = it.list?.filterIsInstance<InformationListBean>()
                            if (page == 1) {
                                studyAdapter.setNewData(filterIsInstance)
                            } else {
                                studyAdapter.addData(ListUtil.nonNull(filterIsInstance))
                            }
                            if (studyAdapter.data.size == it.total) {
                                binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                            }
                        }
                    }
            }

            30 -> {
                viewModel.getHotTopicList(keyword, page, 10)
                    .observe(this@StudyListActivity) { it ->
                        hideLoading()
                        finishRefresh(binding.includeList.refreshLayout)
                        (it as? PageResult<*>)?.let {
                            hotAdapter.isUseEmpty(true)
                            val filterIsInstance = it.list?.filterIsInstance<HotConversationBean>()
                            if (page == 1) {
                                hotAdapter.setNewData(filterIsInstance)
                            } else {
                                hotAdapter.addData(ListUtil.nonNull(filterIsInstance))
                            }
                            if (hotAdapter.data.size == it.total) {
                                binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                            }
                        }
                    }
            }

            -1 -> {
                // Search is not paged, because infoSearch takes only the keyword and its results
                // always replace the list.
                if (keyword.isBlank()) {
                    studyAdapter.setNewData(null)
                    finishRefresh(binding.includeList.refreshLayout)
                } else {
                    viewModel.infoSearch(keyword).observe(this@StudyListActivity) {
                        // No hideLoading here, since search mode never calls showLoading.
                        finishRefresh(binding.includeList.refreshLayout)
                        it?.let {
                            studyAdapter.isUseEmpty(true)
                            val data = it.filterIsInstance<InformationListBean>()
                            studyAdapter.setNewData(data)
                        }
                    }
                }

            }
        }

    }

    companion object {
        /**
         * A null context does nothing. A null type omits the extra, which opens the screen in
         * search mode.
         */
        fun start(context: Activity?, type: Int?) {
            context?.let {
                val intent = Intent(it, StudyListActivity::class.java)
                type?.let { intent.putExtra("type", it) }
                it.startActivity(intent)
            }
        }
    }

}

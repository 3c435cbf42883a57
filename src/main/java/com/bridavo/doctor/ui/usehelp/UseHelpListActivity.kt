/*
 * Shows a paged, searchable list of help articles that can be filtered by category.
 * Pull-to-refresh, load-more, search edits and category choices all set pageNo and then call
 * loadList. loadList builds a query map and observes the view model's result. A request counter
 * makes sure only the newest request's result updates the list. Tapping the category label fetches
 * the categories, adds an "all" entry at the front, and shows a popup; picking an entry sets
 * sortId and reloads from page 1.
 */
package com.bridavo.doctor.ui.usehelp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import decoration.SpaceItemDecoration2
import app.http.bindRecyclerView
import app.http.finish
import app.http.setClickListeners
import app.http.setRefreshListener
import app.organization.PageResult
import app.util.ListUtil
import app.viewmodel2.UseHelpViewModel
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.bean.help.HelpListBean
import com.bridavo.doctor.bean.help.HelpSortListBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityUseHelpListBinding
import com.bridavo.doctor.ui.usehelp.adapter.AdapterUseHelpList

/**
 * @description
 * 使用帮助列表
 */
class UseHelpListActivity : BaseVBActivity<ActivityUseHelpListBinding>() {
    private val viewModel: UseHelpViewModel by viewModels()

    /**
     * 分类id
     */
    private var sortId: Int? = null

    private val adapter by lazy { AdapterUseHelpList() }
    /**
     * Pages start at 1. Page 1 replaces the adapter data, and any higher page appends to it.
     */
    private var pageNo: Int = 1
    /**
     * Raised on every loadList call. Each pending observer compares its own id against this value,
     * so results that arrive late are dropped.
     */
    private var listRequestId: Int = 0

    /**
     * 关键字
     */
    private var keyword: String? = ""


    companion object {
        fun start(context: Activity?) {
            context?.startActivity(Intent(context, UseHelpListActivity::class.java))
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.run {
            titleBarView.onLeftBtnClickListener = { finish() }
            //layout list
            val rvList = includeList.rvList
            rvList.addItemDecoration(SpaceItemDecoration2(10f))
            rvList.adapter = adapter
            adapter.bindRecyclerView(rvList)
            // A refresh goes back to the first page, while load-more moves one page forward from
            // the current pageNo.
            includeList.refreshLayout.setRefreshListener { isRefresh: Boolean ->
                if (isRefresh) {
                    pageNo = 1
                } else {
                    pageNo += 1
                }
                loadList()
            }
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                // Every edit reloads from page 1 using the trimmed text. Typing several characters
                // quickly starts several requests, and the requestId check keeps only the last
                // one.
                override fun afterTextChanged(editable: Editable?) {
                    keyword = editable.toString().trim()
                    pageNo = 1
                    loadList()
                }
            })
            adapter.setOnItemClickListener { _, _, position ->
                val bean = adapter.getItem(position)
                bean?.let {
                    UseHelpDetailActivity.start(this@UseHelpListActivity,
                        it.id)
                }
            }
            loadList()
        }
    }

    private fun loadList() {
        // For example, if requests 2 and 3 are both pending, only request 3 passes the check in
        // its observer.
        val requestId = ++listRequestId
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = 20
        if (sortId != null)
            map["sortId"] = sortId!!
        // keyword starts as an empty string, so the title key is also sent on the first load.
        if (keyword != null)
            map["title"] = keyword!!

        viewModel.helpList(map).observe(this) {
            // Without this check, an older search result could overwrite a newer one or be
            // appended to it. The check also means pageNo below belongs to this request.
            if (requestId != listRequestId) return@observe
            binding.includeList.refreshLayout.finish()
            adapter.isUseEmpty(true)
            if (it is PageResult<*>) {
                val helpListBeans = it.records?.filterIsInstance<HelpListBean>()
                if (pageNo == 1)
                    adapter.setNewData(helpListBeans)
                else
                    adapter.addData(ListUtil.copyList(helpListBeans))
                // Stops load-more once the number of shown rows equals the server total. With a
                // total of 45 and a page size of 20, pages bring 20, 40, then 45 rows, so the
                // third page triggers this.
                if (adapter.data.size == it.total) {
                    binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        binding.run {
            val views = arrayOf<View>(tvType)
            setClickListeners(views) {
                when (it) {
                    tvType -> {
                        //获取文章分类
                        fetchSortList()
                    }
                }
            }
        }
    }

    /**
     * 获取文章分类
     */
    private fun fetchSortList() {
        showLoading()
        viewModel.helpSortList().observe(this) {
            hideLoading()
            if (it is PageResult<*>) {
                val list = it.records?.filterIsInstance<HelpSortListBean>()
                val mutableList = list?.toMutableList()
                mutableList?.let { lis ->
                    lis.add(0, HelpSortListBean(null, "全部分类"))
                    showSortPopup(lis)
                }
            }
        }
    }

    /**
     * 展示文章分类的Popup
     */
    private fun showSortPopup(mutableList: MutableList<HelpSortListBean>) {
        XPopup.Builder(this)
            .atView(binding.tvType)
            .autoFocusEditText(true)
            .asCustom(HelpChoiceSortPopupView(this, mutableList) {
                binding.tvType.text = (it.sortName)
                sortId = it.id
                // Going back to page 1 makes the reload replace the list instead of appending to
                // it.
                pageNo = 1
                loadList()
            }).show()
    }

}

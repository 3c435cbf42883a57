/*
 * Shows a paged, searchable article list and, when opened with a non-blank task name, lets the
 * user pick one article and post it as a follow-up task project. The first load, search-text edits
 * and pull-to-refresh set pageNo to 1, load-more increments it, and each of these then calls
 * loadArticles. loadArticles reads the shared pageNo and keyword, then replaces the adapter data
 * for page 1 or appends it for later pages. Tapping a row opens the article detail, while tapping
 * a child view marks it as the adapter's selection, which the confirm button turns into a
 * FollowTaskAddProjectEvent before finishing.
 */
package com.bridavo.doctor.ui.followup.article

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.qcloud.tim.uikit.utils.DebouncingUtils
import com.bridavo.doctor.bean.event.follow.FollowTaskAddProjectEvent
import com.bridavo.doctor.bean.followup.ArticleListBean
import com.bridavo.doctor.bean.followup.FollowupTaskProjectBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityFollowArticlesBinding
import com.bridavo.doctor.ui.followup.adapter.FollowArticlesAdapter
import app.http.clickNoRepeat
import app.http.finishRefreshing
import app.http.setRefreshListener
import app.http.setupRecyclerView
import app.labels.MessageTypeNames
import app.organization.PageResult
import app.util.EventBusHelper
import app.util.nonNull
import app.util.toast
import app.viewmodel2.FollowUpViewModel

class FollowArticlesActivity : BaseVBActivity<ActivityFollowArticlesBinding>() {

    private val viewModel: FollowUpViewModel by viewModels()

    private val taskName by lazy {
        intent.getStringExtra("taskName")
    }

    /**
     * True only when the launching intent carried a non-blank taskName; launch's default "" leaves
     * it false, which hides the confirm button.
     */
    private val isSearchActive by lazy {
        taskName.isNullOrBlank().not()
    }

    private val articleAdapter by lazy { FollowArticlesAdapter(isSearchActive) }

    /**
     * 1-based page index, set before each loadArticles call and stepped back there when a later
     * page returns no PageResult.
     */
    private var pageNo = 1

    /**
     * Current search text, sent with every page request; it starts empty and changes only in
     * afterTextChanged.
     */
    private var keyword = ""

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = {
            finish()
        }

        binding.includeList.rvList.adapter = articleAdapter
        articleAdapter.setupRecyclerView(binding.includeList.rvList)
        // Articles can only be picked when opened for a follow-up task
        binding.tvConfirm.isVisible = isSearchActive

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun afterTextChanged(p0: Editable?) {
                keyword = p0.toString()
                // Re-enables load-more, which finishLoadMoreWithNoMoreData may have turned off for
                // an earlier keyword; without this, a new search could not page past its first
                // page.
                binding.includeList.refreshLayout.resetNoMoreData()
                pageNo = 1
                loadArticles()
            }
        })
        // true: refresh from the first page, false: load the next page
        binding.includeList.refreshLayout.setRefreshListener {
            if (it) {
                pageNo = 1
            } else {
                pageNo += 1
            }
            loadArticles()
        }

        articleAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (!DebouncingUtils.isValid(view)) {
                return@setOnItemChildClickListener
            }

            // Only one article is selected at a time, and it is held on the adapter; the previous
            // row's position is not kept, so every row is redrawn.
            articleAdapter.getItem(position)?.apply {
                articleAdapter.selectedArticle = this
                articleAdapter.notifyDataSetChanged()
            }
        }
        articleAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (!DebouncingUtils.isValid(view)) {
                return@setOnItemClickListener
            }

            articleAdapter.getItem(position)?.apply {
                // Passes taskName through unchanged, so it may be null or "" when the list was
                // opened without a task.
                FollowArticleDetailActivity.start(this@FollowArticlesActivity, id.toString(), taskName)
            }
        }
        showLoading()
        loadArticles()
    }

    override fun initObserver() {
        super.initObserver()

        clickNoRepeat(binding.tvConfirm) {
            // The first field of the project is null, its type key is "article", and it carries
            // the display name for that key plus the selected article's id and title.
            if (it == binding.tvConfirm) {
                val selectedArticle = articleAdapter.selectedArticle
                if (selectedArticle != null) {
                    val typeName = MessageTypeNames.INSTANCE.getMessageTypeName("article")
                    EventBusHelper.postEvent(
                        FollowTaskAddProjectEvent(
                            taskName,
                            FollowupTaskProjectBean(
                                null,
                                "article",
                                typeName,
                                selectedArticle.id,
                                selectedArticle.title
                            )
                        )
                    )
                    // Closing only after the event is posted returns the user to the screen that
                    // receives it.
                    finish()
                } else {
                    "请选择患教文章".toast()
                }
            }
        }
    }

    private fun loadArticles() {
        // Each call observes a new request built from the current pageNo and keyword, so a quick
        // edit after a slow request can leave two responses arriving in either order.
        viewModel.getArticleList(pageNo, keyword).observe(this) {
            hideLoading()
            binding.includeList.refreshLayout.finishRefreshing()
            // Results that are not a PageResult stop the loading and refresh indicators and step a
            // later page back so it is requested again; the list is left as it was.
            if (it is PageResult<*>) {
                articleAdapter.isUseEmpty(true)
                // Page 1 replaces the list and later pages append; filterIsInstance drops any item
                // that is not an ArticleListBean.
                if (pageNo == 1) {
                    articleAdapter.setNewData(
                        it.list
                            ?.filterIsInstance(ArticleListBean::class.java)
                    )
                } else {
                    articleAdapter.addData(
                        it.list
                            ?.filterIsInstance(ArticleListBean::class.java)
                            .nonNull()
                    )
                }
                // Every article has been loaded
                if (it.total == articleAdapter.data.size) {
                    // Equality with total ends paging; for example, with total 25, the third load
                    // that brings the adapter to 25 items turns load-more off.
                    binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            } else if (pageNo > 1) {
                pageNo -= 1
            }
        }
    }

    companion object {
        /**
         * A null activity starts nothing; taskName defaults to "", which opens the list with no
         * confirm button.
         */
        fun launch(mActivity: Activity?, taskName: String = "") {
            mActivity?.startActivity(
                Intent(mActivity, FollowArticlesActivity::class.java)
                    .apply {
                        putExtra("taskName", taskName)
                    }
            )
        }
    }
}

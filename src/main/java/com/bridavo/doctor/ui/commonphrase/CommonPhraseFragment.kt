/*
 * Shows phrase categories in one list and the paged phrases of the selected category in another,
 * with add, edit and delete through popups. Titles are observed from the view model; the first one
 * becomes selectedTitle and its phrases load. Pull-to-refresh, load-more, title clicks and
 * CommonPhraseChangeEvent all set pageNum and call loadList, which replaces the adapter data on
 * page 1 and appends otherwise. A successful add, edit or delete posts CommonPhraseChangeEvent,
 * the event the handler set in initArgs answers by reloading from page 1.
 */
package com.bridavo.doctor.ui.commonphrase

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.viewModels
import app.http.BaseVBFragment
import app.http.bindRefreshLayout
import app.http.finishRefreshAndLoad
import app.http.setOnRefreshOrLoadMore
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.R
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.commonphrase.CommonPhrasesContentBean
import com.bridavo.doctor.bean.commonphrase.CommonPhrasesTitleBean
import com.bridavo.doctor.bean.event.phrase.CommonPhraseChangeEvent
import com.bridavo.doctor.databinding.FragmentCommonPhraseBinding
import com.bridavo.doctor.ui.commonphrase.adapter.CommonPhraseContentAdapter
import com.bridavo.doctor.ui.commonphrase.adapter.CommonPhraseTitleAdapter
import com.bridavo.doctor.ui.commonphrase.dialog.CommonPhraseAddEditPopupView
import com.bridavo.doctor.widget.ConfirmDialogs
import decoration.SpaceItemDecoration2
import app.organization.PageResult
import app.util.EventBusHelper
import app.util.ListUtil
import app.viewmodel2.CommonPhrasesViewModel

/**
 * 常用语
 */
class CommonPhraseFragment : BaseVBFragment<FragmentCommonPhraseBinding>() {

    private val viewModel: CommonPhrasesViewModel by viewModels()

    /**
     * 是否可以编辑
     */
    private val canEdit: Boolean by lazy {
        // With no arguments or no such key, canEdit is false.
        arguments?.getBoolean("canEdit") ?: false
    }

    private val titleAdapter by lazy {
        CommonPhraseTitleAdapter()
    }

    private val contentAdapter by lazy {
        CommonPhraseContentAdapter(canEdit)
    }

    /**
     * One-based page sent with each content request; page 1 also means the adapter data is
     * replaced rather than appended.
     */
    private var pageNum: Int = 1

    override fun initArgs(bundle: Bundle?) = with(viewBinding) {
        rvPhraseTitle.adapter = titleAdapter

        includeList.rvList.addItemDecoration(
            SpaceItemDecoration2(
                1f,
                ColorUtils.getColor(R.color.colorGrayBg)
            )
        )
        includeList.rvList.adapter = contentAdapter

        contentAdapter.bindRefreshLayout(includeList.rvList)

        includeList.refreshLayout.setBackgroundColor(Color.WHITE)
        includeList.refreshLayout.setOnRefreshOrLoadMore {
            // True means refresh, which restarts at page 1; false means load-more, which asks for
            // the next page.
            if (it) pageNum = 1 else pageNum++
            loadList()
        }

        bindAdapterListeners()

        // Any change event, including those this fragment posts after add, edit or delete, reloads
        // the current category from page 1.
        setEventHandler { event ->
            if (event is CommonPhraseChangeEvent) {
                pageNum = 1
                loadList()
            }
        }

        observeTitles()
    }

    /**
     * Set by a host to receive a tapped phrase; while null, row taps do nothing.
     */
    private var onContentClick: ((CommonPhrasesContentBean) -> Unit)? = null
    fun setOnContentClick(onContentClick: ((CommonPhrasesContentBean) -> Unit)) {
        this.onContentClick = onContentClick
    }

    /**
     * Category whose phrases are listed and whose title the add/edit popup shows; null until
     * titles arrive.
     */
    private var selectedTitle: CommonPhrasesTitleBean? = null

    private fun observeTitles(
    ) {
        // Results that are not a list are ignored; the list is filtered to title beans and, when
        // not empty, the first becomes the selection and its phrases load.
        viewModel.getCommonPhrasesTitles().observe(this) { any ->
            (any as? MutableList<*>)?.let {
                titleAdapter.setNewData(it.filterIsInstance(CommonPhrasesTitleBean::class.java))
                if (titleAdapter.data.isNotEmpty()) {
                    titleAdapter.data[0]?.let {
                        selectedTitle = it
                        loadList()
                    }
                }
            }
        }
    }

    private fun bindAdapterListeners() = with(titleAdapter) {
        setOnItemClickListener { adapter, view, position ->
            getItem(position)?.let {
                // Both the adapter's highlighted position and selectedTitle change here; addPhrase
                // reads the category id from the adapter's selectedBean, while loadList uses
                // selectedTitle.
                titleAdapter.setSelectedPosition(position)
                selectedTitle = it
                pageNum = 1
                loadList()
            }
        }
        with(contentAdapter) {
            setOnItemChildClickListener { adapter, view, position ->
                getItem(position)?.let {
                    when (view.id) {
                        R.id.iv_edit -> {
                            // A non-blank id makes showAddEditDialog take the edit branch.
                            showAddEditDialog(it.id.toString(), it.content)
                        }
                        R.id.iv_delete -> {
                            confirmDelete(it.id.toString())
                        }
                    }
                }
            }
            setOnItemClickListener { adapter, view, position ->
                getItem(position)?.let {
                    onContentClick?.invoke(it)
                }
            }
        }
    }

    private fun loadList() {
        viewModel.getPhrasesContents(pageNum, selectedTitle?.id.toString()).observe(this) {
            // The refresh and load indicators and the loading view are closed before the result is
            // checked, so even a result that is not a PageResult ends them.
            viewBinding.includeList.refreshLayout.finishRefreshAndLoad()
            hideLoading()
            val pager = it as? PageResult<*> ?: return@observe
            // The empty view is enabled once a page has arrived.
            contentAdapter.isUseEmpty(true)
            val list = pager.list?.let {
                it.filterIsInstance(CommonPhrasesContentBean::class.java)
            }
            // Example: on page 1 a result of 10 rows replaces the list; on page 2 the next 10 are
            // appended, giving 20.
            if (pageNum == 1) contentAdapter.setNewData(list)
            else contentAdapter.addData(ListUtil.nonNull(list))
            // Load-more is switched off only when the held row count equals pager.total exactly,
            // for example 20 rows against a total of 20.
            if (contentAdapter.data.size == pager.total) viewBinding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * A null or blank id makes the saved text add a phrase to the selected category; any other id
     * updates that phrase.
     */
    fun showAddEditDialog(id: String? = "", content: String? = "") {
        activity?.let {
            val popView = CommonPhraseAddEditPopupView(it, selectedTitle?.title, content) {
                if (id.isNullOrBlank()) addPhrase(it) else editPhrase(it, id)
            }
            XPopup.Builder(it).autoFocusEditText(true).asCustom(popView).show()
        }
    }

    private fun addPhrase(content: String) {
        // Does nothing when the selected bean has no id; the id goes through toInt before being
        // sent as a string.
        titleAdapter.selectedBean.id?.let { id ->
            showLoading()
            val observe = viewModel.phrasesContentAdd(content, id.toInt().toString())
            observe.observe(this) {
                // Only a BaseResponse counts as success and posts the change event; the loading
                // view is hidden either way.
                if (it is BaseResponse<*>) {
                    EventBusHelper.postEvent(CommonPhraseChangeEvent())
                }
                hideLoading()
            }
        }
    }

    private fun editPhrase(content: String, id: String) {
        showLoading()
        val observe = viewModel.phrasesContentUpdate(content, id)
        observe.observe(this) {
            if (it is BaseResponse<*>) {
                EventBusHelper.postEvent(CommonPhraseChangeEvent())
            }
            hideLoading()
        }
    }

    private fun confirmDelete(id: String) {
        // Loading, the delete request and the change event all wait until the user confirms.
        ConfirmDialogs.instance.showCancelDialog("确认删除吗？", "", true, "确定") {
            showLoading()
            val observe = viewModel.phrasesContentDel(id)
            observe.observe(this) {
                if (it is BaseResponse<*>) {
                    EventBusHelper.postEvent(CommonPhraseChangeEvent())
                }
                hideLoading()
            }
        }
    }

    companion object {
        fun newInstance(canEdit: Boolean = false): CommonPhraseFragment {
            val fragment = CommonPhraseFragment()
            val bundle = Bundle()
            // Kept in the arguments bundle so the flag survives the fragment being re-created.
            bundle.putBoolean("canEdit", canEdit)
            fragment.arguments = bundle
            return fragment
        }

    }
}

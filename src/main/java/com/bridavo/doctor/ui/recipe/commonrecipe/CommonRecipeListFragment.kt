/*
 * Shows a paged, searchable list of common prescriptions, filtered by a dosage code and the search
 * box text. Every load goes through queryRecipes, which sends the shared page, dosageCode and
 * trimmed search text to the view model. Refresh, search edits, dosage selection and bus events 28
 * and 30 reset page to 1, and load-more advances it. The list observer replaces the rows on page 1
 * and appends them otherwise. Delete and pin results are posted on the EventBus as codes 27 and
 * 28, which the handler set in initArgs turns into a row removal or a reload.
 */
package com.bridavo.doctor.ui.recipe.commonrecipe

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.recipe.common.CommonRecipeDetailBean
import com.bridavo.doctor.databinding.FragmentMyRecipeListBinding
import com.bridavo.doctor.ui.recipe.adapter.common.MyCommonRecipeListAdapter
import com.bridavo.doctor.ui.recipe.viewmodel.CommonRecipeViewModel
import com.bridavo.doctor.widget.DialogHelper
import com.bridavo.doctor.widget.SimpleTextWatcher
import app.http.BaseVBFragment
import app.http.ViewClickUtils
import app.organization.EventMessage
import app.organization.OrgHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

/**
 * 常用处方列表
 */
class CommonRecipeListFragment : BaseVBFragment<FragmentMyRecipeListBinding>() {

    companion object {
        /**
         *
         * @param isInvoke 是否是调用模版
         * @param dosageForm 剂型
         */
        fun newInstance(isInvoke: Boolean, dosageForm: String): Fragment {
            // The flags go into the arguments bundle; isInvoke and dosageForm read them lazily, so
            // they only see these values once the fragment is in use.
            return CommonRecipeListFragment().apply {
                arguments = bundleOf(
                    "isInvoke" to isInvoke, "dosageForm" to dosageForm
                )
            }
        }
    }

    /**
     * Falls back to false when no arguments were set, so the adapter and initArgs then use the
     * non-invoke layout and behaviour.
     */
    private val isInvoke: Boolean by lazy {
        arguments?.getBoolean("isInvoke") ?: false
    }
    private val dosageForm by lazy {
        arguments?.getString("dosageForm") ?: ""
    }

    /**
     * Makes onResume run the first query only once, so coming back to the screen keeps the list
     * and page as they were.
     */
    private var hasRequested = false //是否加载数据
    /**
     * 1-based page; the list observer replaces rows when this is 1 and appends them for any higher
     * value.
     */
    private var page: Int = 1
    /**
     * Stays empty unless initArgs maps dosageForm in invoke mode or the dosage popup sets a code.
     */
    private var dosageCode: String = ""

    private val adapter by lazy { MyCommonRecipeListAdapter(isInvoke) }
    private val viewModel by viewModels<CommonRecipeViewModel>()

    private fun queryRecipes() {
        // 只去掉首尾的控制字符和空格
        val str = viewBinding.etSearch.text.toString().trim { it <= ' ' }
        viewModel.commonRecipeList(page, dosageCode, str)
    }

    override fun initView() {
        //删除处方
        viewModel.deleteLiveData.observe(this) {
            // Ends the loading shown before deleteCommonRecipe in the delete confirm dialog.
            hideLoading()
            it?.run {
                // 27：删除常用方
                val eventMessage = EventMessage(27)
                // The delete result is sent as is; the code 27 handler reads it back through
                // toString() as the row id.
                eventMessage.data = it
                EventBus.getDefault().post(eventMessage)
            }
        }

        viewModel.topLiveData.observe(this) {
            hideLoading()
            it?.run {
                // The toast reads the returned isTop, so 1 reports pinned and any other value
                // reports unpinned.
                ToastUtils.showShort(if (it.isTop == 1) "置顶成功" else "取消成功")
                // 28：置顶状态变化
                val eventMessage = EventMessage(28)
                EventBus.getDefault().post(eventMessage)
            }
        }
        viewModel.listLiveData.observe(this) {
            // Both are finished because either a pull-to-refresh or a load-more could have started
            // this response.
            viewBinding.includeRefreshList.refreshLayout.finishRefresh()
            viewBinding.includeRefreshList.refreshLayout.finishLoadMore()
            // For assistants the spinners stop, but the rows stay unchanged.
            if (OrgHelper.isAssistant()) return@observe
            it?.let { that ->
                if (page == 1) {
                    adapter.setNewData(that.list)
                    viewBinding.includeRefreshList.rvList.scrollToPosition(0)
                    viewBinding.includeRefreshList.refreshLayout.resetNoMoreData()
                } else {
                    adapter.addData(that.list ?: emptyList())
                }
                // Stops load-more once the loaded count equals the server total, e.g. 25 rows
                // loaded with total 25.
                if (adapter.getData().size == that.total) {
                    viewBinding.includeRefreshList.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                if (adapter.data.size == 0) adapter.setEmptyView(
                    R.layout.layout_empty, viewBinding.includeRefreshList.rvList
                )
            }
        }
    }

    override fun initArgs(bundle: Bundle?) {
        viewBinding.run {
            if (isInvoke) {
                tvJiXing.visibility = View.GONE
                // In invoke mode the dosage filter is fixed: "grain" gives "KL", "herbal" gives
                // "YP", and anything else gives an empty code, with the selector hidden.
                dosageCode = when (dosageForm) {
                    "grain" -> {
                        "KL" // 颗粒
                    }
                    "herbal" -> {
                        "YP" // 饮片
                    }
                    else -> {
                        ""
                    }
                }
            }

            includeRefreshList.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page is raised before the query, so the response is appended as the next
                    // page.
                    page++
                    queryRecipes()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    queryRecipes()
                }
            })

            includeRefreshList.rvList.layoutManager = LinearLayoutManager(activity)
            includeRefreshList.rvList.adapter = adapter

            // A tap on a row or on the invoke button opens the same detail screen with the row id
            // and the invoke flag.
            adapter.setOnItemClickListener { _, _, position ->
                val data = adapter.getItem(position)
                if (null != data) {
                    CommonRecipeDetailActivity.start(activity, data.id, isInvoke)
                }
            }

            adapter.setOnItemChildClickListener { _, view, position ->
                val data = adapter.getItem(position)
                if (null != data) {
                    when (view.id) {
                        R.id.tv_recipe_invoke -> {
                            CommonRecipeDetailActivity.start(activity, data.id, isInvoke)
                        }
                        R.id.tv_recipe_delete -> {
                            DialogHelper.showConfirmDialog(
                                "提示", "您确定要删除吗？"
                            ) {
                                showLoading()
                                viewModel.deleteCommonRecipe(data.id)
                            }
                        }
                        R.id.tv_recipe_set_top -> {
                            showLoading()
                            // Passes true only when the row's isTop is 2, so a row with isTop 1
                            // sends false.
                            viewModel.commonRecipeTop(data.id.orEmpty(), data.isTop == 2)
                        }
                    }
                }
            }

            etSearch.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    // Every edit starts again from page 1 and turns load-more back on, because the
                    // earlier no-more state belonged to the old search.
                    includeRefreshList.refreshLayout.resetNoMoreData()
                    page = 1
                    queryRecipes()
                }
            })
        }

        setEBEventHandler {
            when (it.code) {
                27 -> {
                    val result = it.data.toString()
                    val data = CommonRecipeDetailBean().apply {
                        id = result
                    }
                    // The row is found with indexOf on a new bean that holds only the deleted id
                    // (the bean's equals compares ids). A -1 result leaves the list unchanged.
                    adapter.data.indexOf(data).takeIf { index -> index >= 0 }?.let { index ->
                        adapter.remove(index)
                    }
                    // Shows the empty layout once the last row is removed, since no reload happens
                    // here.
                    if (adapter.data.size == 0) {
                        adapter.setEmptyView(
                            R.layout.layout_empty, viewBinding.includeRefreshList.rvList
                        )
                    }
                }
                // Pin changes (28) and code 30 drop any running spinner and reload from page 1, so
                // the server order is applied again.
                28,
                30 -> {
                    viewBinding.includeRefreshList.refreshLayout.finishRefresh()
                    viewBinding.includeRefreshList.refreshLayout.finishLoadMore()
                    page = 1
                    queryRecipes()
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()

        ViewClickUtils.setOnClick(arrayOf(viewBinding.tvJiXing)) {
            activity?.also { ac ->
                XPopup.Builder(ac).atView(it).asCustom(
                    DosageFormSelectPopupView(ac, 1) { (code, name) ->
                        viewBinding.run {
                            includeRefreshList.refreshLayout.finishRefresh()
                            includeRefreshList.refreshLayout.finishLoadMore()
                            // A new dosage choice updates the label and code, then reloads from
                            // page 1; the lambda returns true after handling the choice.
                            tvJiXing.text = name
                            dosageCode = code
                            page = 1
                            queryRecipes()
                        }
                        true
                    }
                ).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is set before the query, so a second onResume during the first load does not
        // query again.
        if (!hasRequested) {
            hasRequested = true
            queryRecipes()
        }
    }
}

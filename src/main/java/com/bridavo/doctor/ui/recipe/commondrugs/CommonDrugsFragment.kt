/*
 * Shows a paged list of common drugs for the current organization, filtered by search text and by
 * a chosen drug type. Rows can be edited or deleted, and when the isInvoke argument is true a
 * tapped row is added through RecipeXiViewModel. Every load trigger first sets the shared fields
 * page, searchName or selectedType and then calls loadDrugs, which reads them at call time. Those
 * triggers are the first resume, pull-to-refresh, load-more, search edits, type picks and type
 * edit or delete events. The LiveData result of each load goes to onDrugListLoaded, and delete
 * results reach onDrugDeleted through the observer registered in initView.
 */
package com.bridavo.doctor.ui.recipe.commondrugs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.http.BaseVBFragment
import app.http.setClickListener
import app.http.stopRefresh
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.recipe.CommonDrugAddEditEvent
import com.bridavo.doctor.bean.event.recipe.CommonDrugTypeAddEvent
import com.bridavo.doctor.bean.event.recipe.CommonDrugTypeEvent
import com.bridavo.doctor.bean.recipe.CommonDrugsListBean
import com.bridavo.doctor.bean.recipe.DrugXiDetailBean
import com.bridavo.doctor.bean.recipe.common.CommonDrugTypeBean
import com.bridavo.doctor.databinding.FragmentCommonDrugsBinding
import com.bridavo.doctor.databinding.LayoutEmptyBinding
import com.bridavo.doctor.databinding.LayoutNoMoreFootBinding
import com.bridavo.doctor.ui.recipe.adapter.commondrugs.CommonDrugsAdapter
import com.bridavo.doctor.ui.recipe.dialog.CommonDrugTypePopupView
import com.bridavo.doctor.ui.recipe.viewmodel.CommonDrugsViewModel
import com.bridavo.doctor.ui.recipe.xi.DrugUserXiActivity
import com.bridavo.doctor.widget.DialogHelper
import app.organization.OrgHelper
import app.organization.PageResult
import decoration.SpaceItemDecoration2
import app.recipe.xi.RecipeXiCache
import app.recipe.xi.RecipeXiViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.util.ToastHelper
import app.util.nonNull
import app.util.parseInt
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class CommonDrugsFragment : BaseVBFragment<FragmentCommonDrugsBinding>() {
    private val xiViewModel by viewModels<RecipeXiViewModel>()
    private val commonDrugsViewModel by viewModels<CommonDrugsViewModel>()
    private val adapter by lazy {
        // Built lazily on first access, so isInvoke is read from arguments at that moment rather
        // than at construction.
        CommonDrugsAdapter(isInvoke)
    }

    private val emptyBinding by lazy {
        LayoutEmptyBinding.inflate(layoutInflater)
    }

    private val footerView by lazy {
        LayoutNoMoreFootBinding.inflate(layoutInflater).root
    }

    /**
     * Read once when the fragment object is created; later organization changes are not seen by
     * this instance.
     */
    private val organizationCode = OrgHelper.getOrgCode()
    /**
     * An id of 0 means no type filter: loadDrugs then leaves out typeId, and the same "全部" bean is
     * recreated on type delete and prepended in onTypesLoaded.
     */
    private var selectedType = CommonDrugTypeBean(0, "全部")
    private var page = 1
    /**
     * Keeps onResume from reloading each time the screen returns to the foreground; only the first
     * resume of this instance loads.
     */
    private var loaded = false
    /**
     * Also serves as the token loadDrugs compares against to drop responses for outdated search
     * text.
     */
    private var searchName: String? = ""

    private val isInvoke by lazy {
        // Missing arguments give false through the elvis, and an absent key gives false from
        // getBoolean.
        arguments?.run {
            getBoolean("isInvoke")
        } ?: false
    }

    companion object FragmentFactory {
        fun newInstance(isInvoke: Boolean = false): Fragment {
            val args = bundleOf("isInvoke" to isInvoke)
            val fragment = CommonDrugsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        super.initView()
        // The fragment is the lifecycle owner, and the emitted value is the row position passed to
        // commonDrugsDelete.
        commonDrugsViewModel.getResultLiveData().observe(this) {
            onDrugDeleted(it)
        }
    }

    override fun initArgs(savedInstanceState: Bundle?) {
        viewBinding.apply {
            includeList.apply {
                rvList.adapter = adapter
                rvList.layoutManager = LinearLayoutManager(rvList.context)
                rvList.addItemDecoration(SpaceItemDecoration2(10f))
                // In invoke mode the type-management entry is hidden, so types can only be picked,
                // not managed.
                tvMangerType.isGone = isInvoke
                refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        page = 1
                        loadDrugs()
                    }

                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        // The page advances before the request, e.g. from 1 to 2, and
                        // onDrugListLoaded appends rather than replaces because the result's page
                        // is no longer 1.
                        page += 1
                        loadDrugs()
                    }
                })
            }
            // Every text change restarts at page 1 and sends a request at once; out-of-order
            // replies are filtered in loadDrugs.
            etSearch.doAfterTextChanged {
                searchName = it.toString()
                page = 1
                loadDrugs()
            }
            adapter.setOnItemClickListener { ad, view2, position ->
                onItemClick(viewBinding, ad, view2, position)
            }
            adapter.setOnItemChildClickListener { ad, view2, position ->
                onItemChildClick(ad, view2, position)
            }
        }

        setEventHandler {
            if (it is CommonDrugAddEditEvent) {
                viewBinding.includeList.refreshLayout.autoRefresh()
            } else if (it is CommonDrugTypeAddEvent) {
                when (it.eventType) {
                    CommonDrugTypeEvent.EDIT -> {
                        // Only when the edited type is the active filter does the label take its
                        // new name; the list reloads either way.
                        if (selectedType.id == it.typeBean.id) {
                            selectedType = it.typeBean
                            viewBinding.tvSelectType.text = selectedType.typeName
                        }
                        page = 1
                        loadDrugs()
                    }

                    CommonDrugTypeEvent.DELETE -> {
                        // Deleting the active type falls back to the unfiltered "全部" selection so
                        // the next request omits typeId.
                        if (selectedType.id == it.typeBean.id) {
                            selectedType = CommonDrugTypeBean(0, "全部")
                            viewBinding.tvSelectType.text = selectedType.typeName
                        }
                        page = 1
                        loadDrugs()
                    }

                    else -> {}
                }

            }

        }

    }

    override fun initListener() {
        super.initListener()
        viewBinding.apply {
            setClickListener(tvMangerType, tvSelectType) {
                if (it == tvSelectType) {
                    // 加载常用药种类
                    this@CommonDrugsFragment.loadTypes()
                } else if (it == tvMangerType) {
                    activity?.let { act ->
                        // 管理常用药种类
                        CommonDrugTypeManagerActivity.start(act)
                    }
                }


            }
        }

    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            loadDrugs()
        }
    }

    private fun loadDrugs() {
        // Clears any "no more" footer left from a fully loaded list before a fresh first page
        // arrives.
        if (page == 1) {
            adapter.removeAllFooterView()
        }
        val params = HashMap<String, Any?>()
        params["page"] = page
        params["pageSize"] = 10
        searchName?.let {
            params["name"] = it
        }
        params["organizationCode"] = organizationCode
        if (selectedType.id != 0) {
            params["typeId"] = selectedType.id
        }
        // Captures the search text at request time. If the user types again before this reply
        // arrives, the reply is discarded and does not overwrite newer results.
        val requestName = searchName
        commonDrugsViewModel.commonDrugsList(params).observe(this) {
            if (requestName != searchName) return@observe
            onDrugListLoaded(it)
        }
    }

    private fun loadTypes() {
        showLoading()
        commonDrugsViewModel.listTypes().observe(this) {
            onTypesLoaded(it)
        }
    }

    private fun onDrugListLoaded(data: Any?) {
        viewBinding.includeList.refreshLayout.stopRefresh()
        // For assistants the refresh indicator stops but the list is left unchanged.
        if (OrgHelper.isAssistant()) return
        if (data is PageResult<*>) {
            // Uses the page number reported in the result, not the local page field, to decide
            // between replacing and appending.
            if (data.page == 1) {
                adapter.setNewData(data.list?.filterIsInstance<CommonDrugsListBean>())
            } else {
                adapter.addData(data.list?.filterIsInstance<CommonDrugsListBean>().nonNull())
            }
            // Load-more is disabled only on an exact match with total; e.g. total 23 reaches
            // 10+10+3=23 on page 3. The footer is detached from any previous parent first, since a
            // View can have only one parent.
            if (adapter.data.size == data.total) {
                viewBinding.includeList.refreshLayout.setEnableLoadMore(false)
                if (adapter.data.size > 0) {
                    if (footerView.parent != null) {
                        (footerView.parent as ViewGroup).removeView(footerView)
                    }
                    adapter.setFooterView(footerView)
                }
            } else {
                viewBinding.includeList.refreshLayout.setEnableLoadMore(true)
            }
            // The empty hint distinguishes an empty list from a search with no match.
            if (adapter.data.size == 0) {
                if (searchName.isNullOrEmpty()) {
                    emptyBinding.tvNothingHint.text = "暂无常用药"
                } else {
                    emptyBinding.tvNothingHint.text = "暂无该药，请重新搜索"
                }
                adapter.setEmptyView(emptyBinding.root)
            }
        }
    }

    private fun onDrugDeleted(data: Any?) {
        hideLoading()
        if (data is Int) {
            // The data is the row position captured when delete was confirmed. It is removed by
            // index and animated out, then the list reloads from the first page.
            adapter.data.removeAt(data)
            adapter.notifyItemRemoved(data)
            page = 1
            loadDrugs()
        }
    }

    private fun onTypesLoaded(data: Any?) {
        hideLoading()
        // Anything other than a list yields null and no popup, but the loading indicator is still
        // hidden.
        val typeList = (data as? MutableList<*>)?.filterIsInstance<CommonDrugTypeBean>()
        typeList?.let {
            val list = typeList.toMutableList()
            // Index 0 holds the id-0 "全部" entry so the user can clear the type filter.
            list.add(0, CommonDrugTypeBean(0, "全部"))
            showTypePopup(list)
        }
    }

    private fun onItemClick(
        binding: FragmentCommonDrugsBinding,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Row taps do nothing outside invoke mode; edit and delete go through child-view clicks
        // instead.
        if (isInvoke) {
            val item = this.adapter.getItem(position)

            item?.run {
                // The cached id is converted to a string for comparison, so a drug already in
                // RecipeXiCache is rejected with a toast instead of being added twice.
                val find = RecipeXiCache.getDrugList().find {
                    it.pharmacopoeiaId.toString() == item.pharmacopoeiaId
                }
                if (find != null) {
                    ToastHelper.showToast("不能重复添加同一款药")
                } else {
                    addDrug(pharmacopoeiaId.orEmpty())
                }
            }
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.data[position] ?: return
        when (view.id) {
            R.id.tv_adjudge_type -> {
                activity?.let {
                    AddCommonDrugsActivity.start(it, item)
                }
            }

            R.id.tv_delete -> {
                activity?.let {
                    DialogHelper.showConfirm("提示", "确认删除当前常用药", "确认删除") {
                        showLoading()
                        // The position is sent along so it comes back through the result LiveData
                        // to onDrugDeleted for removal by index.
                        commonDrugsViewModel.commonDrugsDelete(item.id, position)
                    }
                }
            }
        }
    }

    private fun onXiDetailLoaded(pharmacopoeiaId: String, data: Any?) {
        hideLoading()
        (data as? DrugXiDetailBean)?.run {
            RecipeXiCache.setSelectedDrug(this)
            // 跳转
            DrugUserXiActivity.start(activity, pharmacopoeiaId.parseInt())
        }
    }

    private fun addDrug(pharmacopoeiaId: String) {
        showLoading()
        // The fragment is the observer owner, and the requested id is passed through to
        // onXiDetailLoaded along with the result.
        xiViewModel.invokeCommonDrug(pharmacopoeiaId)
            .observe(this) {
                onXiDetailLoaded(pharmacopoeiaId, it)
            }
    }

    private fun showTypePopup(typeList: MutableList<CommonDrugTypeBean>) {
        activity?.let {
            // The popup is anchored at clSelectType and shows the current type name. Its callback
            // swaps selectedType, updates the label and reloads from page 1.
            XPopup.Builder(it)
                .atView(viewBinding.clSelectType)
                .autoFocusEditText(true)
                .asCustom(
                    CommonDrugTypePopupView(
                        it,
                        selectedType.typeName,
                        typeList
                    ) { bean ->
                        viewBinding.includeList.refreshLayout.stopRefresh()
                        viewBinding.tvSelectType.text = bean.typeName
                        selectedType = bean
                        page = 1
                        loadDrugs()
                    }
                )
                .show()
        }
    }
}

/*
 * Shows one paged, pull-to-refresh list of assistants and lets the doctor bind one of them. The
 * "type" argument picks organisation or platform assistants. The refresh and load-more listeners
 * set pageNo and call loadAssistants, which sends a query map to AssistantsViewModel. The
 * assistantListLive observer then replaces or appends rows according to the page the response
 * reports. A bind tap is confirmed in a dialog and sent through assistantBind, and the
 * bindLiveData observer posts an EventBus message. The first load starts from onResume, and only
 * once.
 */
package com.bridavo.doctor.ui.medicalassistant.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.AppInitializer
import app.http.BaseVBFragment
import app.organization.EventMessage
import app.util.ListUtil
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bridavo.doctor.bean.assistant.AssistantBean
import com.bridavo.doctor.databinding.FragmentMedicalAssistantBelongOrgListBinding
import com.bridavo.doctor.databinding.LayoutEmptyBinding
import com.bridavo.doctor.ui.medicalassistant.adapter.MedicalAssistantBelongOrgListAdapter
import com.bridavo.doctor.viewmodel.AssistantsViewModel
import com.bridavo.doctor.widget.DialogHelper
import org.greenrobot.eventbus.EventBus

class MedicalAssistantBelongOrgListFragment :
    BaseVBFragment<FragmentMedicalAssistantBelongOrgListBinding>() {
    private val viewModel by viewModels<AssistantsViewModel>()
    private val adapter: MedicalAssistantBelongOrgListAdapter by lazy { MedicalAssistantBelongOrgListAdapter() }
    private val emptyBinding: LayoutEmptyBinding by lazy {
        LayoutEmptyBinding.inflate(layoutInflater)
    }
    /**
     * type drives both the query's ascription and the empty-state hint; any value other than
     * "type_platform" is queried as organisation assistants (2).
     */
    private val type by lazy { arguments?.getString("type") }
    private val enterType by lazy { arguments?.getString("enterType") }
    private var pageNo = 1
    private var hasLoaded = false//是否加载过

    companion object {
        fun newInstance(type: String, enterType: String?): MedicalAssistantBelongOrgListFragment {
            val f = MedicalAssistantBelongOrgListFragment()
            val args = Bundle()
            args.putString("type", type)
            args.putString("enterType", enterType)
            f.arguments = args
            return f
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        viewModel.assistantListLive.observe(this) {
            // Both spinners are stopped on every response, because the observer cannot tell
            // whether a refresh or a load-more produced it.
            viewBinding.includeList.refreshLayout.finishRefresh()
            viewBinding.includeList.refreshLayout.finishLoadMore()
            it?.apply {
                // The branch uses the response's currentPage rather than pageNo: page 1 replaces
                // the list and later pages append, and ListUtil.nonNull keeps a null data list out
                // of addData.
                if (this.currentPage == 1) {
                    adapter.setNewData(it.data)
                } else {
                    adapter.addData(ListUtil.nonNull(it.data))
                }
                // Example: with total 45 and page size 20 the adapter holds 20, 40, then 45 rows,
                // so only after the third page does size equal total and load-more stop.
                if (it.total == adapter.data.size) {
                    viewBinding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                if (adapter.data.size == 0) {
                    if (type == "type_org") {
                        emptyBinding.tvNothingHint.text = "暂无医助，请联系机构添加"
                    } else {
                        emptyBinding.tvNothingHint.text = "暂无医助，请联系平台添加"
                    }
                    adapter.setEmptyView(emptyBinding.root)
                }
            }
        }
        viewModel.bindLiveData.observe(this) {
            hideLoading()
            it?.apply {
                ToastUtils.showShort("绑定成功")
                EventBus.getDefault().post(EventMessage(38))
                // A successful bind closes the hosting activity only when the screen was entered
                // as "type_assistant_list"; otherwise the page stays open after the toast.
                if (enterType == "type_assistant_list") {
                    activity?.finish()
                }
            }
        }
    }

    override fun initArgs(savedInstanceState: Bundle?) {
        viewBinding.includeList.apply {
            rvList.adapter = adapter
            rvList.layoutManager = LinearLayoutManager(activity)
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    pageNo += 1
                    loadAssistants()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNo = 1
                    loadAssistants()
                }
            })
        }
        // The bind button is the only child click the adapter registers, so any child click is
        // treated as a bind request for the bean at that position.
        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.getItem(position)?.apply {
                DialogHelper.showConfirm("提醒", "绑定确认", "确认绑定") {
                    bindAssistant(this)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // autoRefresh triggers onRefresh, which resets pageNo to 1 and loads; hasLoaded stops
        // later resumes, such as returning from another screen, from reloading.
        if (!hasLoaded) {
            hasLoaded = true
            viewBinding.includeList.refreshLayout.autoRefresh()
        }
    }

    private fun loadAssistants() {
        // 1 平台医助 2机构医助
        val assistantType = if (type == "type_platform") 1 else 2
        // organizationCode is read on every call, so each page request carries the current
        // organisation.
        val map = hashMapOf<String, Any?>()
        map["organizationCode"] = AppInitializer.getOrganizationCode()
        map["ascription"] = assistantType
        map["pageNo"] = pageNo
        map["pageSize"] = 20
        viewModel.assistantList(map)
    }

    private fun bindAssistant(item: AssistantBean) {
        // This loading indicator is dismissed by hideLoading in the bindLiveData observer.
        showLoading()
        viewModel.assistantBind(item.assistantId)
    }
}

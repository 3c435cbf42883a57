/*
 * Shows a paged list of signing items filtered by the sign status given in the arguments and an
 * optional payment status; for status "N" it also lets the user select rows and batch-sign them.
 * initArgs builds the adapter and wires refresh and load-more to loadList, which first runs once
 * from onResume. Each response replaces or appends the adapter data depending on pageNo, then
 * reapplies the fragment's selectedIds. The adapter callback, the select-all checkbox and the
 * payment filter all rewrite that set. Batch signing sends the ids joined by commas and opens the
 * returned string as a URL.
 */
package com.bridavo.doctor.ui.ca.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.ca.CaSignListItemBean
import com.bridavo.doctor.consts.CaSignConst
import com.bridavo.doctor.consts.CaSignConst.PaymentStatus
import com.bridavo.doctor.databinding.FragmentCaSignListBinding
import com.bridavo.doctor.ui.ca.adapter.CaSignListAdapter
import com.bridavo.doctor.ui.ca.dialog.StatusFilterPopupView
import app.organization.PageResult
import app.http.BaseVBFragment
import app.http.autoRefreshListener
import app.http.bindToAdapter
import app.http.loadMoreFinish
import app.http.setNoRepeatListener
import app.viewmodel2.CaSignViewModel
import decoration.SpaceItemDecoration2

class CaSignListFragment : BaseVBFragment<FragmentCaSignListBinding>() {

    /**
     * Makes the first load happen on the first resume only, not each time the fragment comes back.
     */
    private var isLoaded: Boolean = false
    private val viewModel: CaSignViewModel by viewModels()
    private val signStatus: String? by lazy {
        arguments?.getString("signStatus")
    }
    /**
     * While this is All, loadList sends no "status" parameter.
     */
    private var paymentStatus: PaymentStatus = PaymentStatus.All
    private lateinit var mAdapter: CaSignListAdapter
    /**
     * One-based page index: refresh and filter changes reset it to 1, and load-more raises it.
     * loadList reads it both for the request and to choose between replacing and appending rows.
     */
    private var pageNo: Int = 1
    private val selectedIds = mutableSetOf<String>()

    override fun initArgs(arguments: Bundle?) {
        // only the "N" list offers selection and batch signing
        val showSelect = signStatus == "N"
        viewBinding.llBottomBar.visibility = if (showSelect) View.VISIBLE else View.GONE
        mAdapter = CaSignListAdapter(showSelect).apply {
            setCallback {
                this@CaSignListFragment.selectedIds.clear()
                this@CaSignListFragment.selectedIds.addAll(mAdapter.selectedIds)
                // When fewer ids are selected than rows are loaded, the select-all box is
                // unticked. Its listener is removed first so that unticking it doesn't clear the
                // whole selection, then attached again. For example, with 20 rows all selected and
                // one unticked, 19 != 20, so the box clears and the other 19 ids stay.
                if (selectedIds.size != mAdapter.data.size) {
                    viewBinding.cbSelectAll.setOnCheckedChangeListener(null)
                    viewBinding.cbSelectAll.isChecked = false
                    bindSelectAll()
                }
                updateSelectedCount(selectedIds.size)
            }
        }
        viewBinding.includeList.rvList.apply {
            addItemDecoration(SpaceItemDecoration2(10f, ColorUtils.getColor(R.color.colorGrayBg)))
            adapter = mAdapter
            mAdapter.bindToAdapter(this)
        }
        // The lambda's flag tells a pull-to-refresh apart from a load-more, which picks the page
        // before loadList runs.
        viewBinding.includeList.refreshLayout.autoRefreshListener { isRefresh ->
            if (isRefresh) {
                pageNo = 1
            } else {
                pageNo++
            }
            loadList()
        }

        viewBinding.cbSelectAll.visibility = if (showSelect)View.VISIBLE else View.GONE
        if (showSelect){
            bindSelectAll()
        }
    }

    override fun initListener() {
        super.initListener()
        viewBinding.let {
            setNoRepeatListener(it.tvGoSign, it.tvPaymentFilter) { view ->
                when (view) {
                    it.tvGoSign -> {
                        signSelected()
                    }

                    it.tvPaymentFilter -> {
                        showStatusFilter()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isLoaded) {
            isLoaded = true
            showLoading()
            loadList()
        }
    }

    private fun loadList() {
        val params = hashMapOf<String, Any?>()
        params["page"] = pageNo
        params["pageSize"] = 20
        params["esignStatus"] = signStatus
        if (paymentStatus != PaymentStatus.All) {
            params["status"] = paymentStatus.key
        }
        viewModel.caSignList(params).observe(this) {
            viewBinding.includeList.refreshLayout.loadMoreFinish()
            mAdapter.isUseEmpty(true)
            hideLoading()
            (it as? PageResult<*>)?.let { result ->
                val list = result.list?.filterIsInstance<CaSignListItemBean>() ?: arrayListOf()
                // Page 1 replaces the rows and later pages append. The selection is reapplied
                // after either, so checked ids survive paging and refresh.
                if (pageNo == 1) {
                    mAdapter.setNewData(list)
                } else {
                    mAdapter.addData(list)
                }
                mAdapter.setSelectedIds(selectedIds)
            }
        }
    }

    private fun updateSelectedCount(count: Int) {
        viewBinding.tvSelectedCount.text = "已选 $count 份"
        // The button is disabled at zero. signSelected still checks for an empty set before
        // sending anything.
        viewBinding.tvGoSign.isEnabled = count > 0
    }

    private fun showStatusFilter() {
        activity?.let {
            XPopup.Builder(it).autoOpenSoftInput(false).asCustom(
                StatusFilterPopupView(it) { key ->
                    val status = CaSignConst.INSTANCE.findPaymentStatus(key)
                    // Picking the status that is already active does nothing, so there is no
                    // reload and the selection is kept.
                    if (paymentStatus == status) return@StatusFilterPopupView
                    this.paymentStatus = status
                    // Rows from the old filter go away, so their selection is dropped too.
                    selectedIds.clear()
                    viewBinding.cbSelectAll.isChecked = false
                    mAdapter.setSelectedIds(selectedIds)
                    updateSelectedCount(0)
                    viewBinding.tvPaymentFilter.text = "支付状态：${paymentStatus.label}"
                    // Re-enables load-more in case the previous filter had reached its last page.
                    viewBinding.includeList.refreshLayout.resetNoMoreData()
                    pageNo = 1
                    loadList()
                }
            ).show()
        }
    }

    private fun bindSelectAll() {
        viewBinding.cbSelectAll.setOnCheckedChangeListener { _, isChecked ->
            val allIds = mAdapter.data.mapNotNull { it.id }.toSet()
            selectedIds.apply {
                clear()
                if (isChecked) {
                    addAll(allIds)
                }
            }
            updateSelectedCount(selectedIds.size)
            mAdapter.setSelectedIds(selectedIds)
        }
    }

    private fun signSelected() {
        if (selectedIds.isEmpty()) {
            ToastUtils.showShort("请先选择要签署的处方")
            return
        }
        showLoading()
        // The ids are sent as one comma-joined string, for example {"a","b"} becomes "a,b". A
        // result that is not a String only hides the loading indicator.
        viewModel.caBatchSign(selectedIds.joinToString(",")).observe(this) {
            hideLoading()
            val url = it as? String
            if (url != null) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
    }

    companion object {
        /**
         * Stores the status under the "signStatus" key that the lazy field reads. The value "N"
         * turns on selection and the bottom bar.
         */
        fun newInstance(signStatus: String): CaSignListFragment {
            return CaSignListFragment().apply {
                arguments = Bundle().apply {
                    putString("signStatus", signStatus)
                }
            }
        }
    }
}

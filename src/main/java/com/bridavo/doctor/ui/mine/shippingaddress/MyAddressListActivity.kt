/*
 * Loads, changes and deletes addresses through AddressViewModel, each as LiveData observed on this
 * activity. After each successful change, loadList runs again, so the rows always come back from
 * the server rather than being edited in place. MyAddressEditActivity is opened with null to add
 * and with the row to edit, and the reload in onResume is what brings its changes back.
 * Pull-to-refresh also calls loadList. Loading more is switched off, so one response holds the
 * whole list.
 */
package com.bridavo.doctor.ui.mine.shippingaddress

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.http.ViewClickUtils
import app.http.bindAdapter
import app.viewmodel2.AddressViewModel
import com.bridavo.doctor.R
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.address.AddressListBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityMyAddressListBinding
import com.bridavo.doctor.ui.mine.adapter.MyAddressAdapter
import com.bridavo.doctor.widget.ConfirmDialogs
import decoration.SpaceItemDecoration2

/**
 * 收货地址: the doctor's shipping addresses. A row can be made the default, deleted after a
 * confirmation, or edited; the bottom button adds one. The list is read again on each return.
 * Opened to choose one ("select"), a tapped row is handed back as the chosen address.
 */
class MyAddressListActivity : BaseVBActivity<ActivityMyAddressListBinding>() {

    private val viewModel by viewModels<AddressViewModel>()
    private val adapter by lazy { MyAddressAdapter() }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.includeList.refreshLayout.setEnableLoadMore(false)
        binding.includeList.refreshLayout.setOnRefreshListener { loadList() }
        binding.includeList.rvList.addItemDecoration(SpaceItemDecoration2(10f))
        adapter.bindAdapter(binding.includeList.rvList)
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                // Tapping the default marker of a row whose isDefault is already 1 sends nothing;
                // any other value starts setDefault.
                R.id.tv_check_default_address -> if (item.isDefault != 1) setDefault(item)
                // The delete request is only sent from the dialog's confirm action; cancelling
                // leaves the row in place.
                R.id.tv_delete -> ConfirmDialogs.instance.showDialog(
                    "", "确定删除该收货地址吗？", true, "取消", "确定", { delete(item) }, null
                )
                R.id.iv_edit_address -> MyAddressEditActivity.start(this, item)
            }
        }
        // Row taps return a result only when the caller passed select=true; otherwise only the
        // row's child views react to taps.
        if (intent.getBooleanExtra("select", false)) adapter.setOnItemClickListener { _, _, position ->
            setResult(RESULT_OK, Intent().putExtra("AddressListBean", adapter.getItem(position)))
            finish()
        }
        ViewClickUtils.setOnClick(binding.tvAddAddress) {
            MyAddressEditActivity.start(this, null)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, for example when MyAddressEditActivity closes, so
        // added or edited addresses appear without a manual refresh.
        loadList()
    }

    private fun loadList() {
        viewModel.addressList().observe(this) {
            // Ends the pull-to-refresh spinner on every result, a failed one included.
            ViewClickUtils.finishRefresh(binding.includeList.refreshLayout)
            // A failed request (null) keeps the rows shown.
            (it as? List<*>)?.let { list ->
                adapter.isUseEmpty(true)
                adapter.setNewData(list.filterIsInstance<AddressListBean>())
            }
        }
    }

    private fun setDefault(item: AddressListBean) {
        showLoading()
        viewModel.setDefaultAddress(item.id).observe(this) {
            hideLoading()
            // Only a BaseResponse counts as success and reloads the list; any other result just
            // drops the loading dialog.
            if (it is BaseResponse<*>) loadList()
        }
    }

    private fun delete(item: AddressListBean) {
        showLoading()
        viewModel.deleteAddress(item.id).observe(this) {
            hideLoading()
            // Same rule as setDefault: the deleted row disappears only when the reload arrives,
            // not when the request returns.
            if (it is BaseResponse<*>) loadList()
        }
    }
}

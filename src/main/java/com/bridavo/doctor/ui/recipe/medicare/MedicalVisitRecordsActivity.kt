/*
 * Shows the medical insurance visit records for the ID card number passed in the launching intent.
 * Setup wires up the list, pull-to-refresh and an empty view that reads "querying". It then calls
 * loadRecords, which turns refresh off until showQueryResult turns it back on. The result is
 * either a list of record beans or a Throwable, and the empty view's image and text change to show
 * no data or the error. Tapping a child view in a row toggles that row's expanded state.
 */
package com.bridavo.doctor.ui.recipe.medicare

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.http.attachTo
import app.http.finishLoading
import app.http.toErrorMessage
import app.viewmodel2.MedicareViewModel
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.recipe.MedicalVisitRecordsItemBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityMedicalVisitRecordsBinding
import com.bridavo.doctor.databinding.LayoutEmptyBinding
import com.bridavo.doctor.ui.recipe.adapter.MedicalVisitRecordsAdapter
import decoration.SpaceItemDecoration2
import com.scwang.smartrefresh.layout.api.RefreshLayout
/**
 * 医保就诊记录
 */
class MedicalVisitRecordsActivity : BaseVBActivity<ActivityMedicalVisitRecordsBinding>() {

    companion object Launcher {
        fun start(activity: Activity?, idCardNo: String?) {
            if (activity == null) {
                return
            }
            val intent = Intent(activity, MedicalVisitRecordsActivity::class.java)
            // The extra is only added when non-null, so a null number reaches idCardNo as null.
            idCardNo?.let { intent.putExtra("idCardNo", it) }
            activity.startActivity(intent)
        }
    }

    private val viewModel by viewModels<MedicareViewModel>()

    private val adapter by lazy {
        MedicalVisitRecordsAdapter()
    }

    private val emptyBinding by lazy {
        LayoutEmptyBinding.inflate(layoutInflater)
    }

    private val idCardNo by lazy {
        intent.getStringExtra("idCardNo")
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = {
            finish()
        }

        binding.includeList.rvList.run {
            addItemDecoration(
                SpaceItemDecoration2(
                    12F,
                    ColorUtils.getColor(R.color.colorGrayBg)
                )
            )
            adapter = this@MedicalVisitRecordsActivity.adapter
            this@MedicalVisitRecordsActivity.adapter.attachTo(this)
        }

        emptyBinding.run {
            ivNothing.setImageResource(R.drawable.ic_querying)
            tvNothingHint.setText("医保就医记录查询中，请稍等...")
        }
        // The empty view shows whenever the adapter has no data, so the "querying" hint is visible
        // until the first result arrives.
        adapter.setEmptyView(emptyBinding.root)

        binding.includeList.refreshLayout.run {
            // Only refresh is enabled because each query delivers the whole list at once.
            setEnableLoadMore(false)
            setOnRefreshListener(::onRefresh)
        }

        adapter.setOnItemChildClickListener(::onItemChildClick)

        loadRecords()
    }

    private fun onRefresh(it: RefreshLayout) {
        loadRecords()
    }

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        pos: Int,
    ) {
        val item = this.adapter.getItem(pos)
        if (item != null) {
            // Flipping the flag and then redrawing only this position lets the row rebind in its
            // new state.
            item.isExpand = !item.isExpand
            this.adapter.notifyItemChanged(pos)
        }
    }

    private fun showQueryResult(result: Any?) {
        binding.includeList.refreshLayout.run {
            finishLoading()
            setEnableRefresh(true)
        }

        // Elements that are not record beans are dropped, so a list of three with one foreign item
        // shows two rows. A non-list result yields null and falls through to the error branch.
        val data = (result as? MutableList<*>)?.filterIsInstance<MedicalVisitRecordsItemBean>()
        if (data != null) {
            adapter.setNewData(data)
            if (adapter.data.isEmpty()) {
                emptyBinding.run {
                    ivNothing.setImageResource(R.drawable.ic_query_no_data)
                    tvNothingHint.setText("近期未查询到医保就医记录")
                }
            }
        } else {
            val err = result as? Throwable
            if (err != null) {
                // Clearing the data brings the empty view back so the error text is visible. A
                // result that is neither a list nor a Throwable only finishes the refresh.
                adapter.setNewData(null)
                emptyBinding.run {
                    ivNothing.setImageResource(R.drawable.ic_query_error)
                    tvNothingHint.text = "错误：${toErrorMessage(err)}"
                }
            }
        }
    }

    private fun loadRecords() {
        // Refresh stays off until showQueryResult runs, so a pull cannot start a second load while
        // one is pending.
        binding.includeList.refreshLayout.setEnableRefresh(false)
        viewModel.getMhsListProcessed(idCardNo).observe(this) {
            showQueryResult(it)
        }
    }
}

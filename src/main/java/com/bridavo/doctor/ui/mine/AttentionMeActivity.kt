/*
 * Shows a paged list of people who follow the current doctor. Pull-to-refresh and load-more both
 * adjust the shared page counter and then call AttentionMeViewModel.selectByFollow(page). The
 * LiveData observer replaces or appends adapter data according to the pageNum in each result, and
 * updates the title with the total count. A separate path on the title's right button requests a
 * QR code through QrCodeViewModel and either shows an error dialog or opens QrCodeCardActivity.
 */
package com.bridavo.doctor.ui.mine

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bridavo.doctor.R
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityAttentionMeBinding
import com.bridavo.doctor.http.ApiException
import com.bridavo.doctor.ui.mine.adapter.AttentionMeAdapter
import com.bridavo.doctor.viewmodel.QrCodeViewModel
import com.bridavo.doctor.widget.DialogHelper
import app.util.ListUtil
import app.viewmodel2.AttentionMeViewModel
import app.AppInitializer

/**
 * 关注我的列表
 *
 */
class AttentionMeActivity : BaseVBActivity<ActivityAttentionMeBinding>() {

    private val qrCodeViewModel: QrCodeViewModel by viewModels()
    private val attentionViewModel: AttentionMeViewModel by viewModels()
    private val adapter by lazy { AttentionMeAdapter() }

    private val titleText by lazy { binding.titleBarView.getTitleTextView() }

    /**
     * Last page requested. onRefresh resets it to 1 and onLoadMore increments it before
     * requesting; a null result with page above 1 steps it back so the next load-more asks for the
     * same page again.
     */
    private var page = 1

    override fun initListener() {
        super.initListener()
        qrCodeViewModel.qrCodeLiveData.observe(this){ onQrCodeResult(it) }
        attentionViewModel.liveData.observe(this){
            // Both finish calls run on every emission, null included, so whichever indicator was
            // active stops spinning.
            binding.includeList.refreshLayout.finishRefresh()
            binding.includeList.refreshLayout.finishLoadMore()
            if (it != null) {
                // Page 1 replaces the list, as on a refresh; any later page is appended, with
                // ListUtil.nonNull wrapping a possibly null list.
                if (it.pageNum == 1) {
                    adapter.setNewData(it.list)
                } else {
                    adapter.addData(ListUtil.nonNull(it.list))
                }
                if (adapter.data.size == 0) {
                    adapter.setEmptyView(R.layout.layout_empty, binding.includeList.rvList)
                    titleText.text = "关注我的"
                } else {
                    SpanUtils.with(titleText).append("关注我的")
                        .append("（${it.total}人已关注）")
                        .setFontSize(12, true)
                        .create()
                }
                // Load-more is closed only when the loaded count equals the total. For example, 25
                // items loaded against a total of 25 stops further paging.
                if (adapter.data.size == it.total) {
                    binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            if (it == null && page > 1) page--
        }
    }

    override fun initData2(bundle: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.titleBarView.getRightTextView().visibility = View.VISIBLE
        binding.titleBarView.getRightTextView()
            .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_home_code, 0, 0, 0)
        binding.titleBarView.getRightTextView().setOnClickListener {
            onRightClick(it)
        }

        binding.includeList.rvList.layoutManager = LinearLayoutManager(this)
        binding.includeList.rvList.adapter = adapter
        binding.includeList.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                loadPage()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadPage()
            }
        })
        // autoRefresh fires onRefresh, so the first page loads through the same path as a manual
        // pull.
        binding.includeList.refreshLayout.autoRefresh()
    }

    private fun onRightClick(view: View) {
        showLoading()
        qrCodeViewModel.loadQrCode(AppInitializer.getDoctorId())
    }

    /**
     * A null value returns early after hiding the loader. An ApiException shows its msg in a
     * dialog, and any other value opens the QR card screen.
     */
    private fun onQrCodeResult(value: Any?) {
        hideLoading()
        if (value == null) {
            return
        }
        if (value is ApiException) {
            DialogHelper.showTipDialog(
                "",
                value.msg,
                "关闭"
            ) { }
        } else {
            QrCodeCardActivity.start(this, false)
        }
    }

    private fun loadPage() {
        attentionViewModel.selectByFollow(page)
    }
}

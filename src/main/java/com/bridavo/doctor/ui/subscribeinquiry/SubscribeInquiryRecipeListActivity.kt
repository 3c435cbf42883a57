/*
 * Shows a paged list of prescription orders for the consultation number passed in the launching
 * intent, fetched through RecipeViewModel. Pull-to-refresh, load-more and a successful
 * PayResultEvent all set the shared page field and then call loadData. Each response goes to
 * onListLoaded, which either replaces or extends the adapter data depending on that field. Tapping
 * a row opens the detail screen. Tapping one of the pay views opens the pay screen or shows a QR
 * popup.
 */
package com.bridavo.doctor.ui.subscribeinquiry

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tim.uikit.component.CustomLinearLayoutManager
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.wallet.PayResultEvent
import com.bridavo.doctor.bean.recipe.base.MorderListItemBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivitySubscribeInquiryRecipeListBinding
import com.bridavo.doctor.ui.subscribeinquiry.adapter.SubscribeInquiryRecipeListAdapter
import com.bridavo.doctor.ui.subscribeinquiry.dialog.SubscribeInquiryRecipeQrPopup
import decoration.SpaceItemDecoration2
import app.http.bindEmptyView
import app.http.finishRefreshAndLoadMore
import app.http.setOnRefreshOrLoadMore
import app.organization.PageResult
import app.viewmodel2.RecipeViewModel

/**
 * 查看处方列表页
 */
class SubscribeInquiryRecipeListActivity :
    BaseVBActivity<ActivitySubscribeInquiryRecipeListBinding>() {
    private val viewModel: RecipeViewModel by viewModels()
    private val adapter by lazy { SubscribeInquiryRecipeListAdapter() }

    // 会话号，从跳转传参
    private val relateConsultationNo by lazy {
        // This is null when start was given a null number, because start then omits the extra, and
        // loadData sends sourceNo as null.
        intent.getStringExtra("relateConsultationNo")
    }
    /**
     * 1-based page index read by onListLoaded to choose replace or append, so it must be updated
     * before each loadData call.
     */
    private var page = 1

    companion object {
        fun start(activity: Activity?, relateConsultationNo: String?) {
            // A null activity silently launches nothing.
            if (activity == null) return
            val intent = Intent(activity, SubscribeInquiryRecipeListActivity::class.java)
            if (relateConsultationNo != null) {
                intent.putExtra("relateConsultationNo", relateConsultationNo)
            }
            activity.startActivity(intent)
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        val layoutManager = CustomLinearLayoutManager(this)
        val recyclerView = binding.includeList.rvList
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(SpaceItemDecoration2(10f, ColorUtils.getColor(R.color.colorGrayBg)))
        recyclerView.adapter = adapter
        adapter.bindEmptyView(recyclerView)
        binding.includeList.refreshLayout.setOnRefreshOrLoadMore {
            // `it` is true for refresh. For example, after pages 1 and 2 are shown, load-more
            // requests page 3, while refresh goes back to page 1.
            page = if (it) 1 else page + 1
            loadData()
        }
        // 点击列表看详情
        adapter.run {
            setOnItemClickListener(::onItemClick)
            setOnItemChildClickListener(::onItemChildClick)
        }
        setEventHandler {
            when (it) {
                is PayResultEvent -> {
                    if (it.isSuccess) {
                        // Only successful payments reload. Resetting to page 1 makes onListLoaded
                        // replace the list, so the rows are refetched rather than appended again.
                        page = 1
                        loadData()
                    }
                }
            }
        }
        loadData()
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        this.adapter.getItem(position)?.run {
            // A missing id is passed on as an empty string.
            SubscribeInquiryRecipeDetailActivity.start(this@SubscribeInquiryRecipeListActivity, this.id ?: "")
        }
    }

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        this.adapter.getItem(position)?.run {
            // The clicked child view's id picks the action in handlePayClick, and ids other than
            // the two pay views do nothing.
            handlePayClick(view, this)
        }
    }

    private fun onListLoaded(it: Any?) {
        binding.includeList.refreshLayout.run {
            finishRefreshAndLoadMore()
            // The empty view is enabled here, once a response has arrived.
            adapter.isUseEmpty(true)
            hideLoading()
            (it as? PageResult<*>)?.let { data ->
                val list = data.list?.mapNotNull { (it as? MorderListItemBean) } ?: arrayListOf()
                if (page == 1) {
                    adapter.setNewData(list)
                } else {
                    adapter.addData(list)
                }
                // Load-more stops when the adapter holds exactly total rows. For example, with
                // total 45, pages of 20, 20 and 5 reach 45.
                if (data.total == adapter.data.size) {
                    finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    // 处理支付按钮点击
    private fun handlePayClick(view: View, bean: MorderListItemBean) {
        when (view.id) {
            R.id.tv_pay_wechat -> {
                // 微信支付逻辑
                SubscribeInquiryRecipePayActivity.start(this, bean.parentNo, bean.id)
            }
            R.id.tv_pay_code -> {
                // 扫码支付逻辑   出二维码
                XPopup.Builder(this)
                    .asCustom(SubscribeInquiryRecipeQrPopup(this@SubscribeInquiryRecipeListActivity, bean.id))
                    .show()
            }
        }
    }

    /**
     * 加载数据
     */
    fun loadData() {
        showLoading()
        val param = hashMapOf<String, Any?>()
        param["page"] = page
        // Fixed page size, which the total check relies on as pages accumulate.
        param["pageSize"] = 20
        param["statusName"] = "全部"
        param["patientKw"] = ""
        param["sourceNo"] = relateConsultationNo
        // Every result reaches onListLoaded. A non-PageResult still ends refresh and hides
        // loading, but it leaves the list unchanged.
        viewModel.queryWithMapAlt(param).observe(this) {
            onListLoaded(it)
        }
    }
}

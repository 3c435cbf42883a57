/*
 * Pages through the cashier list 20 rows at a time, filtered by the patient keyword. page and
 * keyword are the state each loadList call reads: a refresh or a keyword change starts again at
 * page 1, and load-more asks for the next page. A tap checks the order with checkPasOrder by its
 * id and, on a non-null result, opens WaitAnswerActivity with the order and the current user.
 */
package com.bridavo.doctor.ui.mine.cashier

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import app.http.bindAdapter
import app.http.finishRefreshAndLoadMore
import app.http.setOnRefreshOrLoadMore
import app.organization.OrgHelper
import app.organization.PageResult
import cashier.CashierViewModel
import com.blankj.utilcode.util.ColorUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.mine.WaitAnswerInfo
import com.bridavo.doctor.bean.mine.cashier.CashierListItemBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityWaitPayRecipeListBinding
import decoration.SpaceItemDecoration2

/**
 * 接收银台: the unpaid prescription orders that can be handed to the cashier; tapping one checks
 * it with the cashier and then calls the patient (WaitAnswerActivity).
 */
class WaitPayRecipeListActivity : BaseVBActivity<ActivityWaitPayRecipeListBinding>() {

    private val viewModel: CashierViewModel by viewModels()
    private val adapter by lazy { CashierListAdapter() }
    private var page = 1
    private var keyword = ""

    companion object {
        fun start(activity: Activity?) {
            activity ?: return
            activity.startActivity(Intent(activity, WaitPayRecipeListActivity::class.java))
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.includeList.rvList.addItemDecoration(SpaceItemDecoration2(10f, ColorUtils.getColor(R.color.colorGrayBg)))
        binding.includeList.rvList.adapter = adapter
        adapter.bindAdapter(binding.includeList.rvList)
        binding.includeList.refreshLayout.setOnRefreshOrLoadMore { isRefresh ->
            if (isRefresh) page = 1 else page++
            loadList()
        }
        binding.etSearch.doAfterTextChanged {
            // Each change of the text, clearing it included, reloads from page 1.
            keyword = it.toString()
            page = 1
            loadList()
        }
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let { checkOrder(it) }
        }
        showLoading()
        loadList()
    }

    private fun loadList() {
        val map = HashMap<String, Any>()
        map["page"] = page
        map["pageSize"] = 20
        map["patientKw"] = keyword
        viewModel.getCashierList(map).observe(this) {
            binding.includeList.refreshLayout.finishRefreshAndLoadMore()
            hideLoading()
            adapter.isUseEmpty(true)
            (it as? PageResult<*>)?.let { result ->
                val list = result.list?.filterIsInstance<CashierListItemBean>() ?: arrayListOf()
                // Page 1 replaces the rows, so a new keyword drops the rows of the old one; page 3
                // appends its rows after the 40 already shown.
                if (page == 1) adapter.setNewData(list) else adapter.addData(list)
            } ?: run { if (page > 1) page-- }
        }
    }

    private fun checkOrder(item: CashierListItemBean) {
        showLoading()
        // A missing id is sent as an empty moid.
        viewModel.checkPasOrder(hashMapOf<String, Any>("moid" to (item.id ?: ""))).observe(this) {
            hideLoading()
            if (it == null) return@observe
            val user = OrgHelper.getCurrentUser()
            WaitAnswerActivity.start(
                this, WaitAnswerInfo(
                    moid = item.id,
                    doctorPhoto = user?.avatar,
                    doctorName = user?.realName,
                    doctorTitleName = user?.titleName,
                    patientInfo = "${item.patientName} ${item.patientSex} ${item.patientAge ?: ""}岁",
                    parentNo = item.parentNo,
                    totalPrice = item.totalPrice,
                    feeTypeFullName = item.feeTypeFullName
                )
            )
        }
    }
}

/*
 * Lists expert suggestions for one consultation order. start passes the order number as an extra.
 * initData2 sets up the title bar and list, then loadSuggestList asks SuggestionViewModel for that
 * order's suggestions and fills the adapter from the observed result. A loading indicator is shown
 * before the request and hidden on each emission.
 */
package com.bridavo.doctor.ui.huizhen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.bridavo.doctor.bean.consultation.SuggestListBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityExpertsSuggestListBinding
import com.bridavo.doctor.ui.huizhen.adapter.ExpertsSuggestListAdapter
import decoration.SpaceItemDecoration2
import suggestion.SuggestionViewModel

/**
 * 专家建议
 */
class ExpertsSuggestListActivity : BaseVBActivity<ActivityExpertsSuggestListBinding>() {
    
    private val viewModel by viewModels<SuggestionViewModel>()
    private val adapter by lazy { ExpertsSuggestListAdapter() }
    /**
     * Null when not passed; handed straight to suggestList.
     */
    private val askOrderNo by lazy { intent.getStringExtra("askOrderNo") }

    companion object {
        fun start(activity: Activity?, askOrderNo: String?) {
            activity?.startActivity(
                Intent(activity, ExpertsSuggestListActivity::class.java)
                    .putExtra("askOrderNo", askOrderNo)
            )
        }
    }


    override fun initData2(savedInstanceState: Bundle?) {
        binding.run {
            titleBarView.onLeftBtnClickListener = { finish() }
            rvList.addItemDecoration(SpaceItemDecoration2(10f))
            rvList.adapter = adapter
        }
        loadSuggestList()
    }
    
    private fun loadSuggestList() {
        showLoading()
        viewModel.suggestList(askOrderNo).observe(this) {
            hideLoading()
            // A result that is not a MutableList leaves the list unchanged. Inside a list, items
            // that are not SuggestListBean are dropped, so [bean, null, bean] shows two rows.
            val list = it as? MutableList<*>
            list?.let { it1 ->
                adapter.setNewData(it1.mapNotNull { it2 -> it2 as? SuggestListBean })
            }
        }
    }
}

/*
 * Shows consultation entries in a list that supports pull-to-refresh and load-more, with both
 * gestures going through loadData. newInstance puts an order status into the arguments. initArgs
 * sets up the refresh callback, item spacing, the adapter and item clicks, and a click opens the
 * record detail screen.
 */
package com.bridavo.doctor.ui.ysbhz

import android.os.Bundle
import app.http.BaseVBFragment
import app.http.ViewClickUtils
import com.bridavo.doctor.consts.ConsultationConst
import com.bridavo.doctor.databinding.FragmentConsultationListBinding
import com.bridavo.doctor.ui.ysbhz.adapter.ConsultationListAdapter
import decoration.SpaceItemDecoration2

/**
 * 会诊列表
 */
class ConsultationListFragment : BaseVBFragment<FragmentConsultationListBinding>() {
    private var page = 1
    private val listAdapter by lazy { ConsultationListAdapter() }

    companion object {
        /**
         * Stores the status as a Serializable under the key "OrderTypeConst", so it is kept with
         * the fragment's arguments when the fragment is recreated.
         */
        fun newInstance(status: ConsultationConst.OrderStatus): ConsultationListFragment {
            val fragment = ConsultationListFragment()
            val bundle = Bundle()
            bundle.putSerializable("OrderTypeConst", status)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initArgs(bundle: Bundle?) {
        viewBinding.apply {
            // The flag is true for a refresh, which resets page to 1, and false for load-more,
            // which adds one to page before loadData runs.
            ViewClickUtils.onRefreshOrLoadMore(includeList.refreshLayout) {
                if (it) {
                    page = 1
                } else page++
                loadData()
            }
            includeList.rvList.apply {
                addItemDecoration(SpaceItemDecoration2(10f))
                adapter = listAdapter
                ViewClickUtils.attachAdapter(listAdapter, this)
            }
            listAdapter.setOnItemClickListener { _, _, position ->
                if (listAdapter.getItem(position) != null) {
                    ConsultationRecordDetailActivity.start(activity)
                }
            }
        }
    }

    private fun loadData() {
        // setNewData replaces all of the adapter's contents with the same fourteen Int items on
        // every call, whether the call came from a refresh or a load-more.
        listAdapter.setNewData(
            arrayListOf<Any>(
                11, 1,
                8, 1,
                1, 8,
                1, 1,
                1, 8,
                1, 1,
                8, 11
            )
        )
    }

}

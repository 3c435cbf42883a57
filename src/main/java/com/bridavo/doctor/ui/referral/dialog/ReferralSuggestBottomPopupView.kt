/*
 * Bottom popup that pages referral suggestions from ReferralViewModel into a list and returns the
 * tapped one through clickListener before dismissing. pageIndex is the shared state:
 * pull-to-refresh resets it to 1, load-more increments it, and getData requests whatever page it
 * holds. The first page replaces the list and later pages append. Once the list size reaches the
 * reported total, loading more is closed and a final "其他" entry with id -1 is added.
 */
package com.bridavo.doctor.ui.referral.dialog

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import converter.BeanConvertUtils
import app.http.finishLoading
import app.http.refresh
import app.organization.PageResult
import app.util.nonNull
import app.viewmodel2.ReferralViewModel
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.referral.ReferralSuggestionBean
import com.bridavo.doctor.databinding.PopupViewBottomReferralSuggestBinding

class ReferralSuggestBottomPopupView(
    context: Context,
    private val clickListener: (suggestionBean: ReferralSuggestionBean) -> Unit
) : BottomPopupView(context) {
    private val referralViewModel: ReferralViewModel by lazy {
        // The context must be a ViewModelStoreOwner, or the cast throws; the popup then shares
        // that owner's ReferralViewModel instance.
        ViewModelProvider(context as ViewModelStoreOwner).get(ReferralViewModel::class.java)
    }

    private val changeItemAdapter: ChangeItemAdapter by lazy { ChangeItemAdapter() }

    private val viewBinding: PopupViewBottomReferralSuggestBinding by lazy {
        // popupImplView is inflated from getImplLayoutId, so this lazy binding is first read in
        // onCreate, after inflation.
        PopupViewBottomReferralSuggestBinding.bind(
            popupImplView
        )
    }

    private var pageIndex = 1

    override fun onCreate() {
        super.onCreate()
        viewBinding.run {
            ivCancel.setOnClickListener {
                dismiss()
            }
            includeList.rvList.run {
                adapter = changeItemAdapter
                // The list's minimum height is 0.4 of the screen height, and getMaxHeight caps the
                // popup at 0.6 of the same value.
                minimumHeight = (ScreenUtils.getScreenHeight() * .4f).toInt()
            }
            includeList.refreshLayout.refresh {
                // The callback's flag is true for a refresh. Example: after page 3 has loaded, a
                // load-more sets pageIndex to 4.
                pageIndex = if (it) {
                    1
                } else {
                    pageIndex + 1
                }
                getData()
            }
            changeItemAdapter.setOnItemClickListener { _, _, position ->
                changeItemAdapter.getItem(position)?.let {
                    clickListener.invoke(it)
                    dismiss()
                }
            }
        }
        getData()
    }

    private fun getData() {
        // Each call observes a new LiveData, using the popup itself as the lifecycle owner.
        referralViewModel.getReferralSuggestionPage(pageIndex).observe(this) {
            viewBinding.run {
                includeList.refreshLayout.finishLoading()
                if (it is PageResult<*>) {
                    var list: List<ReferralSuggestionBean>? = null
                    it.records?.let { l ->
                        list = BeanConvertUtils.convertList(l, ReferralSuggestionBean::class.java)
                    }
                    // Page 1 replaces the list, so a refresh drops earlier pages and the "其他"
                    // entry.
                    if (pageIndex == 1) {
                        changeItemAdapter.setNewData(list)
                    } else {
                        changeItemAdapter.addData(list.nonNull())
                    }
                    // All pages loaded: stop loading more and append the "other" option
                    if (changeItemAdapter.data.size == it.total) {
                        includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                        changeItemAdapter.addData(ReferralSuggestionBean(-1, suggestion = "其他"))
                    }
                } else if (pageIndex > 1) {
                    pageIndex--
                }
            }
        }

    }

    inner class ChangeItemAdapter :
        BaseQuickAdapter<ReferralSuggestionBean, BaseViewHolder>(
            R.layout.popup_view_bottom_recycler_left_item
        ) {
        override fun convert(helper: BaseViewHolder, item: ReferralSuggestionBean) {
            helper.setText(R.id.tv_item, item.suggestion)
        }
    }

    override fun getImplLayoutId() = R.layout.popup_view_bottom_referral_suggest

    /**
     * Caps the popup at 0.6 of the screen height, above the list's 0.4 minimum.
     */
    override fun getMaxHeight() = (ScreenUtils.getScreenHeight() * .6f).toInt()
}

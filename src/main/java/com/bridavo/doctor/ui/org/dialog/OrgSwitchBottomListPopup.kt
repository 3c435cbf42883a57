/*
 * Shows a bottom sheet with at most five organisations from list. Tapping a row passes that entry
 * to onClick and closes the sheet, and the close button only closes it. When list holds more than
 * five entries, a "more" area appears that closes the sheet and opens OrgChangeActivity. The
 * sheet's height is capped at 80% of the screen.
 */
package com.bridavo.doctor.ui.org.dialog

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.org.OrgInfoBean
import com.bridavo.doctor.databinding.PopupViewOrgSwitchBottomBinding
import com.bridavo.doctor.ui.main.OrgChangeActivity
import com.bridavo.doctor.ui.main.adapter.OrgListAdapter
import decoration.SpaceItemDecoration2
import kotlin.math.roundToInt

class OrgSwitchBottomListPopup(
    context: Context, val list: List<OrgInfoBean>, val onClick: ((OrgInfoBean) -> Unit)?
) : BottomPopupView(context) {

    private val viewBinding by lazy { PopupViewOrgSwitchBottomBinding.bind(popupImplView) }

    private val listAdapter by lazy { OrgListAdapter() }

    override fun onCreate() {
        super.onCreate()
        viewBinding.run {
            ivClose.setOnClickListener {
                dismiss()
            }
            flMore.run {
                // With seven organisations the first five are shown and flMore is visible; with
                // exactly five it is gone.
                visibility = if (list.size > 5) View.VISIBLE else View.GONE
                setOnClickListener {
                    dismiss()
                    // Started from the current top activity rather than from the popup's context.
                    OrgChangeActivity.start(ActivityUtils.getTopActivity())
                }
            }
            rvList.run {
                adapter = listAdapter
                addItemDecoration(SpaceItemDecoration2(1f, ColorUtils.getColor(R.color.color_f1f1f1)))
            }
            listAdapter.run {
                setOnItemClickListener { adapter, view, position ->
                    val item = this.getItem(position)
                    // If getItem returns null, onClick is skipped but dismiss() still runs.
                    item?.let { onClick?.invoke(it) }
                    dismiss()
                }
                // take(5) hands the adapter a separate list, so refreshList only redraws those
                // stored items and does not take a fresh five from list.
                setNewData(list.take(5))
            }
        }
    }

    fun refreshList() {
        listAdapter.notifyDataSetChanged()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_view_org_switch_bottom
    }

    override fun getMaxHeight(): Int {
        // On a screen 2000 px tall, this gives 1600 px.
        return (ScreenUtils.getScreenHeight() * 0.8).roundToInt()
    }
}

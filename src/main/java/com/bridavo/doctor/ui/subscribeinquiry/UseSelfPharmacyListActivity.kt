/*
 * Loads a list of pharmacies for a parent number and returns the one the user taps to the activity
 * that launched it. Launcher.start puts parentNo and pharmacyId into the intent and starts this
 * screen for a result. The screen reads both back lazily, collects the list from
 * AppointmentPayViewModel and fills the adapter. Tapping the pharmacy that is already chosen does
 * nothing. Tapping one farther than 5.0 asks for confirmation first. Any other tap returns the
 * bean at once with RESULT_OK under the "UseSelfPharmacyBean" extra.
 */
package com.bridavo.doctor.ui.subscribeinquiry

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ColorUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.recipe.pay.UseSelfPharmacyBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivitySubscribeInquiryRecipeListBinding
import com.bridavo.doctor.ui.subscribeinquiry.adapter.UseSelfPharmacyListAdapter
import com.bridavo.doctor.widget.ConfirmDialogs
import app.util.SafeParser
import app.viewmodel2.AppointmentPayViewModel
import java.io.Serializable
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import decoration.SpaceItemDecoration2

class UseSelfPharmacyListActivity : BaseVBActivity<ActivitySubscribeInquiryRecipeListBinding>() {

    companion object Launcher {
        fun start(activity: Activity?, requestCode: Int, parentNo: String?, pharmacyId: Int?) {
            if (activity != null) {
                // The array's element type is nullable, which is why the loop below checks each
                // pair for null.
                val pairs = arrayOf<Pair<String, Any?>?>("parentNo" to parentNo, "pharmacyId" to pharmacyId)
                val intent = Intent(activity, UseSelfPharmacyListActivity::class.java)
                // Only supported extra types are copied; null values are skipped
                for (pair in pairs) {
                    if (pair == null) continue
                    // A value that matches no branch, such as a null pharmacyId, adds no extra, so
                    // the receiver falls back to its default.
                    when (val value = pair.second) {
                        is Int -> intent.putExtra(pair.first, value)
                        is Long -> intent.putExtra(pair.first, value)
                        is Boolean -> intent.putExtra(pair.first, value)
                        is String -> intent.putExtra(pair.first, value)
                        is Bundle -> intent.putExtra(pair.first, value)
                        is Parcelable -> intent.putExtra(pair.first, value)
                        is Array<*> -> intent.putExtra(pair.first, value as Serializable)
                    }
                }
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }

    private val viewModel by viewModels<AppointmentPayViewModel>()
    private val adapter by lazy { UseSelfPharmacyListAdapter(pharmacyId) }
    private val parentNo by lazy { intent.getStringExtra("parentNo") }
    /**
     * A missing extra reads as 0. The adapter also receives this value, since it is constructed
     * with pharmacyId.
     */
    private val pharmacyId by lazy { intent.getIntExtra("pharmacyId", 0) }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitle("药房列表")
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        // The list is loaded once in getPharmacyList, so pull-to-refresh and load-more are both
        // turned off.
        binding.includeList.refreshLayout.setEnableRefresh(false)
        binding.includeList.refreshLayout.setEnableLoadMore(false)
        binding.includeList.rvList.addItemDecoration(SpaceItemDecoration2(10F, ColorUtils.getColor(R.color.colorGrayBg)))
        binding.includeList.rvList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> onItemClick(position) }
        getPharmacyList()
    }

    private fun onItemClick(position: Int) {
        val item = adapter.getItem(position) ?: return
        // Re-selecting the current pharmacy leaves the screen open. An item whose pharmacyId is
        // null never matches here.
        if (item.pharmacyId != null && item.pharmacyId == pharmacyId) return
        // For example, a distance of "5.2" gives 5.2 > 5.0, so the dialog is shown. A distance of
        // exactly 5.0 goes straight to finishWithSelection.
        val distance = SafeParser.parseDouble(item.distance).toDouble()
        if (distance > 5.0) {
            // 距离超过5km，提示确认
            ConfirmDialogs.instance.showDialog(
                "当前选择药房距离您超过5km\n是否确认选择",
                "",
                true,
                "取消",
                "修改",
                { finishWithSelection(item) },
                null
            )
        } else {
            finishWithSelection(item)
        }
    }

    private fun finishWithSelection(bean: UseSelfPharmacyBean) {
         // This sets parentNo on the adapter's own item before it is returned, so the caller gets
         // the parent number back together with the selection.
         bean.parentNo = parentNo
         val intent = Intent()
         intent.putExtra("UseSelfPharmacyBean", bean)
         setResult(Activity.RESULT_OK, intent)
         finish()
    }

    private fun getPharmacyList() {
        showLoading()
        lifecycleScope.launch {
            viewModel.getPharmacyListWithLocation(parentNo)
                .onCompletion { hideLoading() }
                .collect { resp ->
                    resp?.let {
                        // A null response is skipped, which leaves the adapter's current data
                        // unchanged.
                        adapter.setNewData(it.pharmacyList)
                    }
                }
        }
    }
}

/*
 * Builds and submits a suggestion list of either drugs ("patent") or medical materials for a
 * consultation order, based on the Intent extras. initData2 clears SuggestXiRepository and wires
 * the list, its footer and the click handlers. Every onResume reloads the adapter from that
 * repository, so items picked in SuggestXiSearchActivity appear on return. Complete validates the
 * list and opens a preview popup. Only that popup's callback posts the request through
 * SuggestionViewModel and then leaves the screen.
 */
package com.bridavo.doctor.ui.huizhen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.http.ViewClickUtils
import app.util.ToastHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.R
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivitySuggestionXiAddBinding
import com.bridavo.doctor.databinding.FootAddMaterialSearchBinding
import com.bridavo.doctor.ui.huizhen.dialog.SuggestPreviewPopup
import com.bridavo.doctor.ui.recipe.adapter.xi.AddDrugXiAdapter
import suggestion.SuggestXiRepository
import suggestion.SuggestionViewModel

/**
 * 建议单 - 中西药添加
 */
class SuggestionXiAddActivity : BaseVBActivity<ActivitySuggestionXiAddBinding>() {

    private val viewModel: SuggestionViewModel by viewModels()

    private val adapter by lazy {
        return@lazy AddDrugXiAdapter(true)
    }

    /**
     * Inflated once and attached as the adapter footer in initData2; refreshFooter toggles its add
     * row and hint.
     */
    private val footBinding by lazy {
        return@lazy FootAddMaterialSearchBinding.inflate(layoutInflater)
    }

    /**
     * 跳转类型 【药品：patent】
     */
    private val dosageForm by lazy {
        return@lazy intent.getStringExtra("dosageForm")
    }

    /**
     * 订单号
     */
    private val orderNo by lazy {
        return@lazy intent.getStringExtra("orderNo")
    }

    /**
     * 问诊医生id
     */
    private val askDoctorId by lazy {
        return@lazy intent.getStringExtra("askDoctorId")
    }


    /**
     * 标签 ( dosageForm:【药品：patent】 )
     */
    private val itemLabel by lazy {
        // Any dosageForm other than "patent", null included, gives the material label.
        return@lazy if (dosageForm == "patent") "药品" else "材料"
    }

    /**
     * 刷新底部view
     *
     * - 控制添加按钮显示或隐藏
     */
    private fun refreshFooter() {
        // 价格计算
        updateTotalPrice()

        // 分类为药品限制添加5条
        val maxSize = if (dosageForm == "patent") 5 else 20

        // With "patent" and 5 items, the add row hides and the limit hint shows. With materials
        // and 20 items, the add row hides and the hint is left unchanged.
        if (adapter.data.size >= maxSize) {
            footBinding.llAddDrug.visibility = View.GONE

            if (dosageForm == "patent") {
                // 显示提示文案
                footBinding.tvHint5Drug.visibility = View.VISIBLE
            }
        } else {
            footBinding.llAddDrug.visibility = View.VISIBLE
            footBinding.tvHint5Drug.visibility = View.GONE
        }
    }

    private fun updateTotalPrice() {
        // The total comes entirely from the adapter, so it must be called after any change to the
        // items or their units.
        binding.tvTotalPrice.text = "¥${adapter.getTotalPrice()}"
    }

    /**
     * 展示清单预览信息
     */
    private fun showSuggestPreview() {
        // The popup previews the current adapter list. Submission happens only when its confirm
        // callback fires.
        XPopup.Builder(this)
            .asCustom(
                SuggestPreviewPopup(this,adapter.getDataList()) {
                    // 提交
                    submitSuggestion()
                }
            )
            .show()
    }

    /**
     * 提交建议单
     */
    private fun submitSuggestion() {
        showLoading()
        // The order number, type and doctor id may be null if the caller passed null extras. Each
        // drug is reduced to four fields.
        val requestMap = hashMapOf<String,Any?>()
        requestMap["askOrderNo"] = orderNo
        requestMap["type"] = dosageForm
        requestMap["askDoctorId"] = askDoctorId
        requestMap["drugs"] = adapter.getDataList().map { drug ->
            hashMapOf(
                "pharmacopoeiaId" to drug.pharmacopoeiaId,
                "productName" to drug.productName,
                "quantity" to drug.quantity,
                "unit" to drug.unit,
            )
        }
        // Loading is hidden on every emission, but only a BaseResponse closes the screen.
        viewModel.suggestSubmit(requestMap).observe(this) {
            hideLoading()
            when (it) {
                is BaseResponse<*> -> {
                    onBackPressed()
                }
            }
        }
    }

    override fun onBackPressed() {
        // If the video consultation screen is still in the stack, it is started again before this
        // one finishes.
        if (ActivityUtils.isActivityExistsInStack(HuiZhenVideoActivity::class.java)) {
            ActivityUtils.startActivity(HuiZhenVideoActivity::class.java)
        }
        super.onBackPressed()
    }

    companion object {
        fun start(activity: Activity?, dosageForm: String?, orderNo: String?, askDoctorId: String?) {
            // A null activity makes start a no-op; the three extras may still be null.
            if (activity == null) return
            val intent = Intent(activity, SuggestionXiAddActivity::class.java)
            intent.putExtra("dosageForm", dosageForm)
            intent.putExtra("orderNo", orderNo)
            intent.putExtra("askDoctorId", askDoctorId)
            activity.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Replaces the adapter data with the repository list on each resume, then recomputes the
        // footer and price for the new count.
        adapter.setNewData(SuggestXiRepository.getDrugList())
        refreshFooter()
    }

    /**
     * Runs before the first onResume, so resetting the repository here gives each launch an empty
     * list.
     */
    override fun initData2(savedInstanceState: Bundle?) {
        // 隐藏输入法
        KeyboardUtils.fixAndroidBug5497(this)

        // 初始化数据
        SuggestXiRepository.reset()

        binding.tvDosageFormName.text = if (dosageForm == "patent") "中西成药" else "医用材料"
        footBinding.tvSearch.text = "添加$itemLabel"

        binding.rvDrugsList.also { r ->
            r.layoutManager = LinearLayoutManager(r.context)
            r.adapter = adapter
        }

        adapter.addFooterView(footBinding.root)

        // A unit change affects price but not item count, so only the total is refreshed.
        adapter.setOnChangeUnitListener {
            updateTotalPrice()
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            val deleteDrug = adapter.getItem(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.iv_delete -> {
                    // Removes the row from the adapter data, redraws the whole list, and refreshes
                    // the footer so the add row returns once below the cap.
                    adapter.data.remove(deleteDrug)
                    adapter.notifyDataSetChanged()
                    refreshFooter()
                }
            }
        }

        // 监听键盘弹出状态
        com.blankj.utilcode.util.KeyboardUtils.registerSoftInputChangedListener(this) {
            // Hides the bottom bar while the soft keyboard is visible and shows it again when the
            // keyboard closes.
            binding.flBottom.visibility = if (com.blankj.utilcode.util.KeyboardUtils.isSoftInputVisible(this)) View.GONE else View.VISIBLE
        }
    }

    override fun initObserver() {
        super.initObserver()
        // One handler serves all three views and picks the action by comparing the clicked view.
        ViewClickUtils.setOnClick(arrayOf(binding.ivBack, binding.tvComplete, footBinding.tvSearch)) {
            // 返回
            if (it == binding.ivBack) {
                onBackPressed()
            }

            // 添加药品
            if (it == footBinding.tvSearch) {
                SuggestXiSearchActivity.start(this, dosageForm)
            }

            // 完成
            if (it == binding.tvComplete) {
                // An empty list is rejected first. Then, whenever hasValidQuantity returns true,
                // the zero-quantity toast blocks the preview.
                if (adapter.getDataList().isEmpty()) {
                    ToastHelper.showToast("请添加${itemLabel}")
                    return@setOnClick
                }

                // 药品数量不能为0
                if (adapter.hasValidQuantity()) {
                    ToastHelper.showToast("${itemLabel}数量不能设置为0")
                    return@setOnClick
                }

                // 展示清单
                showSuggestPreview()
            }
        }
    }
}

/*
 * Builds the drug list for a common recipe. Typing in the selected-drugs grid asks the view model
 * to search, and results fill a horizontal list. Tapping a result adds it to the grid and clears
 * the results. The list starts from the shared CommonRecipeState session plus one entry with
 * pharmacopoeiaId -1. Pressing the title bar's "完成" validates the list, flags whether it differs
 * from the session's original drugs, saves it back and opens CommonDrugUseActivity.
 */
package com.bridavo.doctor.ui.recipe.commonrecipe

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ToastHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.recipe.DrugZYBean
import com.bridavo.doctor.common.BaseVmActivity
import com.bridavo.doctor.databinding.ActivityCommonRecipeDrugAddBinding
import com.bridavo.doctor.ui.recipe.adapter.common.CommonAddDrugsSearchAdapter
import com.bridavo.doctor.ui.recipe.adapter.common.CommonRecipeAddDrugsAdapter
import com.bridavo.doctor.ui.recipe.viewmodel.CommonRecipeViewModel

class CommonRecipeDrugAddActivity : BaseVmActivity<ActivityCommonRecipeDrugAddBinding, CommonRecipeViewModel>() {

    private val dosageFormType by lazy { intent.getStringExtra("dosageFormType") }
    private val drugsAdapter by lazy { CommonRecipeAddDrugsAdapter() }
    private val searchAdapter by lazy { CommonAddDrugsSearchAdapter() }
    /**
     * Read once, on first access in initData, from the shared session.
     */
    private val selectedDrugs by lazy { CommonRecipeState.session.getDrugs() }

    override fun inflateBinding(layoutInflater: LayoutInflater) = ActivityCommonRecipeDrugAddBinding.inflate(layoutInflater)

    override fun initListener2() {
        super.initListener2()
        // Null results are ignored; each non-null result replaces the whole search list and makes
        // it visible.
        mViewModel.drugSearchLiveData.observe(this) { result ->
            result?.let {
                searchAdapter.setNewData(it.records)
                viewBinding.rvSearchList.visibility = View.VISIBLE
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 设置标题栏
        viewBinding.titleBarView.onLeftBtnClickListener = { finish() }
        val rightTextView = viewBinding.titleBarView.getRightTextView()
        rightTextView.visibility = View.VISIBLE
        rightTextView.text = "完成"
        rightTextView.setTextColor(ColorUtils.getColor(R.color.mainColor))
        rightTextView.setOnClickListener { submitDrugs() }

        // 初始化已选药品列表
        viewBinding.rvDrugsList.adapter = drugsAdapter
        viewBinding.rvDrugsList.layoutManager = GridLayoutManager(viewBinding.rvDrugsList.context, 2)

        // 初始化搜索结果列表
        viewBinding.rvSearchList.layoutManager = LinearLayoutManager(viewBinding.rvSearchList.context, RecyclerView.HORIZONTAL, false)
        viewBinding.rvSearchList.adapter = searchAdapter

        // 添加一个 pharmacopoeiaId 为 -1 的占位药品
        val emptyDrug = DrugZYBean().apply { pharmacopoeiaId = -1 }
        selectedDrugs.add(emptyDrug)
        drugsAdapter.setNewData(selectedDrugs)

        drugsAdapter.setSearchTextWatcher { _, input ->
            if (input.toString().trim().isNotEmpty()) {
                val type = dosageFormType
                mViewModel.searchMedicineForZY(type, input.toString())
            }
        }

        drugsAdapter.setOnItemChildClickListener { _, view, position ->
            val drug = drugsAdapter.getItem(position)
            if (view.id == R.id.iv_delete) {
                drugsAdapter.removeDrug(drug, position)
            }
        }
        searchAdapter.setOnItemClickListener { _, _, position ->
            val selectDrug = searchAdapter.data[position]
            // Results are cleared only when addDrug accepts the drug. The list is emptied in place
            // and the removal is reported with the old size, so 5 results notify range 0 to 5.
            if (drugsAdapter.addDrug(selectDrug)) {
                val size = searchAdapter.data.size
                searchAdapter.data.clear()
                searchAdapter.notifyItemRangeRemoved(0, size)
                drugsAdapter.refreshDrugs()
            }
        }
    }

    private fun submitDrugs() {
        // Checks run in order: an empty list is rejected before any quantity is looked at.
        if (drugsAdapter.drugs.isEmpty()) {
            ToastHelper.showToast("请添加药品")
            return
        }
        if (drugsAdapter.hasZeroQuantity()) {
            ToastHelper.showToast("药品数量不能设置为0")
            return
        }

        val session = CommonRecipeState.session
        // The change flag is computed before saveDrugs stores the new list, so the comparison uses
        // the session's original drugs.
        session.isDrugsChanged = isDrugListChanged(session.getOriginalDrugs(), drugsAdapter.drugs)
        session.saveDrugs(drugsAdapter.drugs)
        startActivity(Intent(this, CommonDrugUseActivity::class.java))
    }

    private fun isDrugListChanged(originalData: List<DrugZYBean>?, currentData: List<DrugZYBean>): Boolean {
        // A missing original list or a different size counts as changed. Equal sizes fall back to
        // containsAll, which uses DrugZYBean equality and ignores order: original [A, B] against
        // current [B, A] is unchanged.
        return if (originalData == null || originalData.size != currentData.size) {
            true
        } else {
            !currentData.containsAll(originalData)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, and the event is still passed to super so the tapped view
        // receives it.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = this.currentFocus
            if (view != null && isTouchOutsideEditText(view, ev)) {
                view.clearFocus()
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun isTouchOutsideEditText(view: View, event: MotionEvent): Boolean {
        // Focus on anything other than an EditText returns false, so focus and keyboard stay as
        // they are.
        if (view is EditText) {
            val location = intArrayOf(0, 0)
            view.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + view.height
            val right = left + view.width
            // Raw coordinates are screen positions, matching getLocationOnScreen. The strict
            // comparisons make a touch exactly on an edge count as outside.
            val event_x = event.rawX
            val event_y = event.rawY
            // 判断触摸事件是否不在 EditText 的范围内
            return !(event_x > left && event_x < right && event_y > top && event_y < bottom)
        }
        return false
    }
}

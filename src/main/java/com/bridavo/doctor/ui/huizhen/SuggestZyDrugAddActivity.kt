/*
 * An Android screen for adding Chinese-medicine items to a consultation suggestion and submitting
 * them. Text typed into etAddDrug is trimmed and sent to the view model as a herbal or granule
 * search, chosen by the dosageForm extra. Results become DrugZYBean rows in a horizontal search
 * strip, and tapping one adds it to suggestAdapter's two-column grid. The adapter's data-changed
 * listener enables the confirm button and the title-bar button, and both run the same validation.
 * A valid list then opens SuggestPreviewPopup, whose callback submits the list and leaves the
 * screen.
 */
package com.bridavo.doctor.ui.huizhen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.R
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.recipe.DrugZYBean
import com.bridavo.doctor.bean.recipe.ProductSearchBean
import com.bridavo.doctor.bean.recipe.zy.ProductZYDrugItem
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivitySuggestZyDrugAddBinding
import com.bridavo.doctor.ui.huizhen.dialog.SuggestPreviewPopup
import com.bridavo.doctor.ui.recipe.adapter.common.CommonAddDrugsSearchAdapter
import com.bridavo.doctor.ui.recipe.adapter.common.SuggestZYAddDrugsAdapter
import com.bridavo.doctor.ui.recipe.commonrecipe.CommonRecipeState
import com.bridavo.doctor.widget.CustomGridLayoutManager
import app.http.ViewClickUtils
import app.util.ToastHelper
import decoration.SpaceItemDecoration
import suggestion.SuggestionViewModel

/**
 * 会诊建议-中药添加
 */
class SuggestZyDrugAddActivity : BaseVBActivity<ActivitySuggestZyDrugAddBinding>() {

    /**
     * Activity-scoped view model that returns observable results for both kinds of search and for
     * the submit call.
     */
    private val viewModel: SuggestionViewModel by viewModels()
    private val suggestAdapter: SuggestZYAddDrugsAdapter by lazy { SuggestZYAddDrugsAdapter() }
    private val searchAdapter: CommonAddDrugsSearchAdapter by lazy { CommonAddDrugsSearchAdapter() }
    private val commonDrugs: MutableList<DrugZYBean> by lazy { CommonRecipeState.getDrugList() }
    /**
     * Two-column grid for rvDrugsList; the layout-change listener also reads its last completely
     * visible position.
     */
    private val layoutManager: CustomGridLayoutManager by lazy {
        CustomGridLayoutManager(this, 2)
    }

    /** 右上角“添加完成”按钮 */
    private val rightTitleView: TextView by lazy { binding.titleBarView.getRightTextView() }

    /**
     * Only the exact value "herbal" selects searchHerbal; any other value, null included, uses
     * searchGrain. The same value is sent as "type" on submit.
     */
    private val dosageForm: String? by lazy { intent.getStringExtra("dosageForm") }
    private val orderNo: String? by lazy { intent.getStringExtra("orderNo") }
    private val askDoctorId: String? by lazy { intent.getStringExtra("askDoctorId") }
    /**
     * Holds the latest trimmed input text, so searchDrugs can drop responses to older keywords.
     */
    private var searchKeyword = ""

    companion object {
        /**
         * Does nothing when context is null; the extra keys must match the ones the lazy fields
         * read back.
         */
        fun start(
            context: Activity?,
            dosageForm: String?,
            orderNo: String?,
            askDoctorId: String?
        ) {
            context?.run {
                val intent = Intent(this, SuggestZyDrugAddActivity::class.java)
                intent.putExtra("dosageForm", dosageForm)
                intent.putExtra("orderNo", orderNo)
                intent.putExtra("askDoctorId", askDoctorId)
                startActivity(intent)
            }
        }
    }

    /**
     * On ACTION_DOWN with a focused view, a touch outside the focused EditText, the drug input and
     * the search list clears focus and hides the keyboard. Both branches still call super, so the
     * touch is never consumed and taps on list items still work.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = currentFocus
            if (currentFocus != null) {
                // 用户点击的不是EditText,隐藏键盘
                if (!isTouchInsideEditText(currentFocus, ev)
                    && !isTouchInsideInput(ev)
                    && !isTouchInsideSearchList(ev)
                ) {
                    currentFocus.clearFocus()
                    KeyboardUtils.hideSoftInput(this)
                } else {
                    return super.dispatchTouchEvent(ev)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Compares screen coordinates with rawX/rawY using strict bounds, so the edges count as
     * outside. For a list at left 0 and width 100, rawX 100 is outside.
     */
    private fun isTouchInsideSearchList(event: MotionEvent): Boolean {
        val rvSearchList = binding.rvSearchList
        val location = IntArray(2)
        rvSearchList.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val bottom = top + rvSearchList.height
        val right = left + rvSearchList.width
        return event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom
    }

    private fun isTouchInsideInput(event: MotionEvent): Boolean {
        val etAddDrug = binding.etAddDrug
        val location = IntArray(2)
        etAddDrug.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val bottom = top + etAddDrug.height
        val right = left + etAddDrug.width
        return event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom
    }

    /**
     * Returns false when focus is not an EditText, for example a focused button, which leaves the
     * decision to the other two checks.
     */
    private fun isTouchInsideEditText(view: View, event: MotionEvent): Boolean {
        if (view is EditText) {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + view.height
            val right = left + view.width
            return event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom
        }
        return false
    }

    /** 搜索药品 */
    private fun searchDrugs() {
        val result = if (dosageForm == "herbal")
            viewModel.searchHerbal(searchKeyword)
        else viewModel.searchGrain(searchKeyword)
        // Snapshot of the keyword for this request. The observer removes itself after the first
        // emission and applies the result only if the input is unchanged, so a slow reply for
        // "ren" is dropped once the user has typed "rens".
        val keyword = searchKeyword
        result.observe(this) {
            result.removeObservers(this)
            if (keyword == searchKeyword) onSearchResult(it)
        }
    }

    private fun onSearchResult(data: Any?) {
        // Data that is not a ProductSearchBean is ignored. Entries that are not ProductZYDrugItem
        // are filtered out, and a null id becomes 0L. A null drugs list reaches setNewData as
        // null.
        val bean = data as? ProductSearchBean<*> ?: return
        val drugs = bean.drugs?.filterIsInstance<ProductZYDrugItem>()?.map {
            DrugZYBean().apply {
                pharmacopoeiaId = it.pharmacopoeiaId?.toLong() ?: 0L
                commonName = it.productName
                unit = it.unit
            }
        }
        searchAdapter.setNewData(drugs)
    }

    /**
     * 显示预览弹窗并提交
     */
    private fun showPreviewPopup() {
        // The popup previews a copy of the current list. The trailing callback rebuilds the
        // request from the adapter when it runs, so it sends the list as it stands at that moment.
        val popup = SuggestPreviewPopup(
            context = this,
            productDrugList = suggestAdapter.getDataCopy(),
            useZyDrugs = true
        ) {
            showLoading()
            val params = hashMapOf<String, Any?>(
                "askOrderNo" to orderNo,
                "type" to dosageForm,
                "askDoctorId" to askDoctorId,
                "drugs" to suggestAdapter.getDataCopy().map {
                    hashMapOf<String, Any?>(
                        "pharmacopoeiaId" to it.pharmacopoeiaId,
                        "productName" to it.commonName,
                        "quantity" to it.quantity,
                        "unit" to it.unit
                    )
                }
            )
            val result = viewModel.suggestSubmit(params)
            // Loading is hidden on any emission, but the screen goes back only when the result is
            // a BaseResponse; otherwise the user stays on the list.
            result.observe(this) {
                hideLoading()
                if (it is BaseResponse<*>)
                    onBackPressed()
            }
        }
        XPopup.Builder(this).asCustom(popup).show()
    }

    /**
     * Checks run in order: an empty list first, then any item with zero quantity, and only then
     * the preview.
     */
    private fun confirmDrugs() {
        // 校验:至少添加一个药品
        if (suggestAdapter.getDataCopy().isEmpty()) {
            ToastHelper.showToast("请添加药品")
            return
        }
        // 校验:药品数量不能为0
        if (suggestAdapter.hasEmptyQuantity()) {
            ToastHelper.showToast("药品数量不能设置为0")
            return
        }
        // 显示预览弹窗
        showPreviewPopup()
    }

    override fun onBackPressed() {
        // When HuiZhenVideoActivity is in the back stack, it is launched before this screen
        // finishes. Both the title-bar back button and a successful submit go through here.
        if (ActivityUtils.isActivityExistsInStack(HuiZhenVideoActivity::class.java))
            ActivityUtils.startActivity(HuiZhenVideoActivity::class.java)
        super.onBackPressed()
    }

    override fun initData2(savedInstanceState: Bundle?) {
        // Applies KeyboardUtils' workaround so the layout adjusts to the soft keyboard.
        KeyboardUtils.fixAndroidBug5497(this)
        binding.titleBarView.onLeftBtnClickListener = {
            onBackPressed()
        }
        // 右上角按钮初始状态：可见但不可点击（数据为0时置灰）
        rightTitleView.visibility = View.VISIBLE
        rightTitleView.text = "添加完成"
        // Stays disabled and grey until the data-changed listener sees at least one item.
        rightTitleView.isEnabled = false
        rightTitleView.setTextColor(ColorUtils.getColor(R.color.color999999))
        // 设置栅格布局和间距
        binding.rvDrugsList.layoutManager = layoutManager
        binding.rvDrugsList.addItemDecoration(SpaceItemDecoration(10f))

        suggestAdapter.bindToRecyclerView(binding.rvDrugsList)

        // Horizontal strip, so search results sit in one row under the input.
        binding.rvSearchList.layoutManager = LinearLayoutManager(
            binding.rvSearchList.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rvSearchList.adapter = searchAdapter
        binding.etAddDrug.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only input clears the results instead of searching, so blank keywords
                // never reach the view model.
                searchKeyword = s.toString().trim()
                if (searchKeyword.isNotBlank()) searchDrugs()
                else searchAdapter.setNewData(null)
            }
        })
        // 监听已添加药品的数据变化
        suggestAdapter.setOnDataChangedListener {
            // Keeps the title-bar button and tvConfirm in step with whether the list is empty.
            val hasData = suggestAdapter.getDataCopy().isNotEmpty()
            // 数据更新时，控制右上角按钮的可用性和颜色
            rightTitleView.isEnabled = hasData
            rightTitleView.setTextColor(ColorUtils.getColor(if (hasData) R.color.mainColor else R.color.color999999))
            // 控制确认按钮的可用性
            binding.tvConfirm.isEnabled = hasData
        }
        suggestAdapter.setOnItemChildClickListener { adapter, view, position ->
            onDrugItemChildClick(adapter, view, position)
        }
        searchAdapter.setOnItemClickListener { adapter, view, position ->
            onSearchItemClick(adapter, view, position)
        }

        // 监听 RecyclerView 布局变化（输入框弹出时会触发）
        binding.rvDrugsList.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->

            val isVisible = layoutManager.findLastCompletelyVisibleItemPosition()
            // 添加旧的不滑动
            if (KeyboardUtils.isSoftInputVisible(this)
                && suggestAdapter.pendingFocusId != -2L
                && isVisible != suggestAdapter.data.size - 1
            ) {
                suggestAdapter.scheduleScrollToBottom()
            }

        }
    }

    private fun onDrugItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Only the delete icon is handled; clicks on other child views do nothing.
        val item = suggestAdapter.getItem(position)
        when (view.id) {
            R.id.iv_delete -> {
                suggestAdapter.removeDrug(item, position)
            }
        }
    }


    private fun onSearchItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast relies on onSearchResult filling the search list only with DrugZYBean.
        val drug = searchAdapter.data[position] as DrugZYBean
        val added = suggestAdapter.addDrug(drug)
        // 添加成功后清空输入框，并清空搜索结果列表
        if (added) {
            // The size is read before clear(), so the range-removal notice covers every removed
            // row. When addDrug returns false, the input and the results are left as they are.
            val size = searchAdapter.data.size
            searchAdapter.data.clear()
            searchAdapter.notifyItemRangeRemoved(0, size)
            ViewClickUtils.setInputText(binding.etAddDrug, "")
        }
    }


    override fun initObserver() {
        super.initObserver()
        // tvConfirm and the title-bar text share one single-click handler, so both paths run the
        // same validation.
        ViewClickUtils.setOnSingleClickListener(binding.tvConfirm, rightTitleView) {
            confirmDrugs()
        }
    }
}

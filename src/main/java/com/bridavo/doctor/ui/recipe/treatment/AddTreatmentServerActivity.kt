/*
 * Lets the user search treatment service products page by page, tick them into a selection list
 * taken from TreatmentCart, and confirm the choice. Editing the search text resets to page 1 and
 * reloads, while load-more moves to the next page. Each reply is dropped unless the keyword and
 * page still match the values captured when it was requested. The same selectedServices list is
 * handed to the adapter and to the added-services popup, and the count and amount are recomputed
 * when the selection changes or the popup closes. Completing either posts an AddTreatmentEvent
 * (for source "转诊推荐") or commits the cart, then closes the screen.
 */
package com.bridavo.doctor.ui.recipe.treatment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.treatment.AddTreatmentEvent
import com.bridavo.doctor.bean.treatment.ServiceProductBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityAddTreatmentServerBinding
import com.bridavo.doctor.ui.recipe.treatment.adapter.TreatmentServerListAdapter
import com.bridavo.doctor.ui.recipe.treatment.dialog.AddedServiceBottomPopupView
import com.bridavo.doctor.ui.recipe.treatment.dialog.ServiceRemarkPopup
import app.organization.PageResult
import app.http.bind
import app.http.setOnListener
import com.lxj.xpopup.interfaces.SimpleCallback
import app.util.EventBusHelper
import app.util.ListUtil
import decoration.SpaceItemDecoration2
import app.viewmodel2.TreatmentServiceViewModel
import treatment.TreatmentCart
class AddTreatmentServerActivity : BaseVBActivity<ActivityAddTreatmentServerBinding>() {
    companion object ActivityLauncher {
        /**
         * A null activity does nothing; both extras are always written, so an empty source or
         * feeTypeCode arrives as an empty string, not as a missing extra.
         */
        fun start(activity: Activity?, source: String = "", feeTypeCode: String? = "") {
            if (activity != null) {
                val intent = Intent(activity, AddTreatmentServerActivity::class.java)
                intent.putExtra("feeTypeCode", feeTypeCode)
                intent.putExtra("source", source)
                activity.startActivity(intent)
            }
        }
    }

    private val viewModel: TreatmentServiceViewModel by viewModels()

    //已选择的治疗服务项目
    private val selectedServices: MutableList<ServiceProductBean> = TreatmentCart.getSelectedList()


    private val adapter: TreatmentServerListAdapter by lazy { TreatmentServerListAdapter() }


    //从哪个界面跳转过来的
    private val source: String? by lazy { intent.getStringExtra("source") }

    //费用类型编码
    private val feeTypeCode: String by lazy { intent.getStringExtra("feeTypeCode") ?: "ziFee" }

    private var keyword: String = ""
    /**
     * Pages count from 1; reset to 1 on each keyword change and incremented before each load-more
     * request.
     */
    private var pageIndex: Int = 1
    /**
     * After the popup closes, totals and every row are redrawn so the screen matches the selection
     * list as it then stands.
     */
    private val loadingPopup4: BasePopupView by lazy {
        XPopup.Builder(this).isDestroyOnDismiss(true).enableDrag(false).autoOpenSoftInput(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    updateSummary()
                    adapter.notifyDataSetChanged()
                }
            }).asCustom(addedServicePopup)
    }

    private val addedServicePopup: AddedServiceBottomPopupView by lazy {
        // The popup's callback finishes the screen the same way the Complete button does.
        AddedServiceBottomPopupView(this) {
            onComplete()
        }
    }

    override fun initObserver() {
        super.initObserver()

        // 点击事件
        setOnListener(binding.tvComplete, binding.ivServiceBox) { v ->
            when (v) {
                binding.tvComplete -> onComplete()
                binding.ivServiceBox -> {
                    showAddedServices()
                }
            }
        }
    }

    /**
     * On each touch-down, a focused EditText loses focus and the keyboard hides if the touch lands
     * outside its bounds; the event is always passed on to the normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.let { focus ->
                if (isTouchOutsideEditText(focus, ev)) {
                    focus.clearFocus()
                    KeyboardUtils.hideSoftInput(this)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Any view that is not an EditText gives false. Bounds are strict, so a field at left 100 with
     * width 200 treats rawX 100 or 300 as outside and 150 as inside.
     */
    private fun isTouchOutsideEditText(view: View, event: MotionEvent): Boolean {
        var isTouchOutside = false
        if (view is EditText) {
            val location = intArrayOf(0, 0)
            view.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val right = left + view.width
            val bottom = top + view.height
            if (!(event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom)) {
                isTouchOutside = true
            }
        }
        return isTouchOutside
    }


    override fun initData2(saveInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)
        binding.titleBarView.onLeftBtnClickListener = {
            finish()
        }
        // Pull-to-refresh is off; the list grows only through load-more.
        binding.includeList.refreshLayout.setEnableRefresh(false)
        binding.includeList.refreshLayout.setOnLoadMoreListener {
            pageIndex++
            loadServices()
        }
        val recyclerView: RecyclerView = binding.includeList.rvList
        recyclerView.setItemAnimator(null)
        recyclerView.addItemDecoration(SpaceItemDecoration2(10f))
        recyclerView.setAdapter(adapter)
        bind(adapter, recyclerView)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each edit clears the no-more-data state and restarts at page 1, so a new keyword can
            // page again after an earlier search ran out.
            override fun afterTextChanged(s: Editable?) {
                binding.includeList.refreshLayout.resetNoMoreData()
                pageIndex = 1
                keyword = s.toString().trim()
                loadServices()
            }
        })

        adapter.setOnSelectionChangedListener {
            updateSummary()
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            if (item != null) {
                when (view.id) {
                    R.id.iv_remark -> {
                        item.mark?.let { showRemarkPopup(it) }
                    }
                }
            }
        }

        // The bottom bar is hidden while the soft keyboard shows; when it hides, focus is cleared
        // and the bar returns.
        KeyboardUtils.registerSoftInputChangedListener(this) {
            binding.flBottom.visibility = if (KeyboardUtils.isSoftInputVisible(this)) {
                android.view.View.GONE
            } else {
                // 键盘收起：清除焦点并显示底部栏
                currentFocus?.clearFocus()
                android.view.View.VISIBLE
            }
        }

        // The selection is given to the adapter before the first page is requested, so rows can
        // show as ticked on their first draw.
        updateSummary()
        adapter.setSelectedList(selectedServices)
        loadServices()


    }


    private fun updateSummary() {
        binding.tvCount.visibility = if (selectedServices.isEmpty()) {
            android.view.View.GONE
        } else {
            android.view.View.VISIBLE
        }
        binding.tvCount.text = selectedServices.size.toString()
        binding.tvAmount.text = "¥ " + TreatmentCart.calculateAmount(selectedServices)
    }

    private fun showAddedServices() {
        addedServicePopup.setDataList(selectedServices)
        loadingPopup4?.show()
    }

    private fun showRemarkPopup(remark: String) {
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .autoFocusEditText(true)
            .asCustom(ServiceRemarkPopup(this, remark)).show()
    }

    private fun loadServices() {
        // Captured so the observer can ignore a stale reply, e.g. typing "ab" quickly makes the
        // reply for "a" arrive with keyword already "ab", and it is discarded.
        val requestKeyword = keyword
        val requestPage = pageIndex
        viewModel.serviceSearch(keyword, feeTypeCode, pageIndex).observe(this) { response ->
            if (requestKeyword != keyword || requestPage != pageIndex) return@observe
            binding.includeList.refreshLayout.finishRefresh()
            binding.includeList.refreshLayout.finishLoadMore()
            adapter.isUseEmpty(true)
            (response as? PageResult<*>)?.let {
                // Items that are not ServiceProductBean are dropped, and each kept row gets
                // pharmacopoeiaId set from its productId.
                val rows = it.items?.filterIsInstance<ServiceProductBean>()?.map { bean ->
                    bean.apply { pharmacopoeiaId = productId }
                }
                // Page 1 replaces the list; later pages append to it.
                if (pageIndex == 1) {
                    adapter.setNewData(rows)
                } else {
                    adapter.addData(ListUtil.nonNull(rows))
                }
                // Paging stops once the loaded count equals total, e.g. total 25 with pages of 10
                // gives 10, 20, 25 and stops after the third page.
                if (adapter.data.size == it.total) {
                    binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }


    private fun onComplete() {
        // With nothing selected, a toast is shown and the screen stays open.
        if (selectedServices.size == 0) {
            ToastUtils.showShort("请选择服务项目")
            return
        }
        // When opened from "转诊推荐", the cart data is sent as an event instead of being committed.
        if ("转诊推荐" == source) {
            EventBusHelper.instance.post(
                AddTreatmentEvent(TreatmentCart.buildEventData(), source))
        }else{
            TreatmentCart.commitSelection()
        }
        finish()
    }

}

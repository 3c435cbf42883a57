/*
 * Lets a doctor build a herbal prescription by searching for drugs, adding them to an editable
 * list and checking the selection before moving on to the usage screen. Typing into the footer
 * search box triggers searches whose results appear in a horizontal list. Tapping a result adds it
 * to the drug adapter, and the totals bar is rebuilt from the adapter's summary. The selected
 * drugs, pharmacy, recipe type and invoker info are shared through ProgrammeHelper. Drugs must be
 * written there before validation, because refreshTotals later reloads the list from it. "添加完成"
 * runs validation and only opens DrugUserZYActivity when the response has no reason.
 */
package com.bridavo.doctor.ui.recipe.zhong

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
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.bean.recipe.ProductSearchBean
import com.bridavo.doctor.bean.recipe.UsageDictBean
import com.bridavo.doctor.bean.recipe.zy.ProductZYDrugItem
import com.bridavo.doctor.bean.recipe.zy.ZYStockValidResp
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityAddDrugZyBinding
import com.bridavo.doctor.databinding.FootViewZyAddDrugBinding
import com.bridavo.doctor.ui.feedback.dialog.FeedBackBottomPopupView
import com.bridavo.doctor.ui.recipe.MyRecipeListActivity
import com.bridavo.doctor.ui.recipe.RecipeConfig
import com.bridavo.doctor.ui.recipe.adapter.zhong.AddDrugsZYSearchAdapter
import com.bridavo.doctor.ui.recipe.adapter.zhong.RecipeAddDrugsZYAdapter
import com.bridavo.doctor.ui.recipe.dialog.PharmacySwitchPopupView
import com.bridavo.doctor.widget.ConfirmDialogs
import com.bridavo.doctor.widget.ZYSpecialUsageBottomDialog
import app.http.ViewClickUtils
import app.labels.MedicareFeeTypes
import app.recipe.zhong.ProgrammeHelper
import app.recipe.zhong.RecipeZhongViewModel
import app.util.ToastHelper
import app.util.setVisible
//添加中药方
class AddDrugZYActivity : BaseVBActivity<ActivityAddDrugZyBinding>() {

    companion object {
        /**
         * With a null context nothing is started and no error is raised.
         */
        fun start(context: Activity?) {
            context?.startActivity(Intent(context, AddDrugZYActivity::class.java))
        }
    }

    private val viewModel: RecipeZhongViewModel by viewModels()
    /**
     * The footer holds the search EditText and the invoke button, and is attached below the drug
     * list in initData2.
     */
    private val footViewBinding by lazy {
        FootViewZyAddDrugBinding.inflate(layoutInflater)
    }

    private val addDrugsAdapter by lazy {
        RecipeAddDrugsZYAdapter()
    }

    private val searchAdapter by lazy {
        AddDrugsZYSearchAdapter()
    }

    private val specialUsageDialog by lazy {
        ZYSpecialUsageBottomDialog(this)
    }

    /**
     * Read once, on first access, from the fee-type cache; it falls back to an empty list, so the
     * size check in initData2 then keeps switching disabled.
     */
    private val pharmacies by lazy {
        RecipeConfig.FeeTypeCache.pharmacyIdsInfo?.ziFee ?: arrayListOf()
    }

    /**
     * Cache of special-usage names loaded from the usage dictionary; it stays empty until the
     * first successful load.
     */
    private val specialUsageList = mutableListOf<String>()

    /**
     * The invoke button's label doubles as its mode: initObserver compares the text with "添加完成",
     * so the two strings must stay identical. The empty branch resets the totals to zero values
     * because refreshTotals is not called on that path.
     */
    private fun setRecipeButtonState(hasDrugs: Boolean) {
        if (hasDrugs) {
            footViewBinding.tvPriceHint.visibility = View.VISIBLE
            footViewBinding.tvRecipeInvoke.text = "添加完成"
            binding.tvClearRecipe.isEnabled = true
        } else {
            footViewBinding.tvPriceHint.visibility = View.GONE
            footViewBinding.tvRecipeInvoke.text = "方案调用"
            binding.tvClearRecipe.isEnabled = false
            binding.tvTotalCount.text=""
            binding.tvTotalWeight.text="0g"
            binding.tvTotalPrice.text="¥0.00"
            binding.tvTotalCount.text="已选0味"
        }
    }

    /**
     * The dictionary is fetched only while the cache is empty. If the server returns no special
     * usages, the next tap fetches again. Loading is hidden only when the LiveData emits.
     */
    private fun showSpecialUsage(usageName: TextView?, item: ProductZYDrugItem?) {
        if (specialUsageList.isEmpty()) {
            showLoading()
            viewModel.getUsageDict().observe(this) { result ->
                hideLoading()
                if (result is UsageDictBean) {
                    specialUsageList.clear()
                    result.specialUsage?.let { specialUsageList.addAll(it) }
                    showSpecialUsagePopup(usageName,item)
                }
            }
        } else {
            showSpecialUsagePopup(usageName,item)
        }
    }

    /**
     * Compares raw screen coordinates with the on-screen rectangle of the view. The inequalities
     * are strict, so a touch exactly on an edge counts as outside.
     */
    private fun isTouchInSearchList(ev: MotionEvent): Boolean {
        val recyclerView = binding.rvSearchList
        val rect = IntArray(2)
        recyclerView.getLocationOnScreen(rect)
        val left = rect[0]
        val top = rect[1]
        val bottom = top + recyclerView.height
        val right = left + recyclerView.width

        return ev.rawX > left && ev.rawX < right && ev.rawY > top && ev.rawY < bottom
    }


    /**
     * On ACTION_DOWN, a touch outside the focused EditText, the search box and the result list
     * drops focus and hides the keyboard. The event is always passed on to super, so the tapped
     * view still receives it.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.let { touchedView ->
                val isTouchedInput =
                    isTouchInView(touchedView, event) ||
                        isTouchInEditText(event) ||
                        isTouchInSearchList(event)

                if (!isTouchedInput) {
                    // 如果触摸不在EditText上且不在搜索列表上，清除当前焦点并隐藏键盘
                    touchedView.clearFocus()
                    KeyboardUtils.hideSoftInput(this@AddDrugZYActivity)
                }
            }
        }

        return super.dispatchTouchEvent(event)
    }



    /**
     * Any focused view that is not an EditText counts as a miss, so tapping elsewhere hides the
     * keyboard.
     */
    private fun isTouchInView(view: View, event: MotionEvent): Boolean {
        // 仅对 EditText 判断触摸位置
        if (view is EditText) {
            val rect = IntArray(2)
            view.getLocationOnScreen(rect)
            val left = rect[0]
            val top = rect[1]
            val bottom = top + view.height
            val right = left + view.width

            return event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom
        }

        return false
    }
    private fun isTouchInEditText(ev: MotionEvent): Boolean {
        val editText = footViewBinding.etAddDrug
        val rect = IntArray(2)
        editText.getLocationOnScreen(rect)
        val left = rect[0]
        val top = rect[1]
        val bottom = top + editText.height
        val right = left + editText.width

        return ev.rawX > left && ev.rawX < right && ev.rawY > top && ev.rawY < bottom
    }
    /**
     * Reloads the list from ProgrammeHelper, so edits held only in the adapter are replaced. The
     * summary map keys must match the adapter's spelling ("totalWight"); a missing key prints
     * "null" in the template.
     */
    private fun refreshTotals() {
        addDrugsAdapter.setNewData(ProgrammeHelper.getDrugs())
        val hasDrugs = addDrugsAdapter.data.isNotEmpty()
        setRecipeButtonState(hasDrugs)
        val summary = addDrugsAdapter.getTotalSummary()
        binding.tvTotalPrice.text = "¥${summary["totalPrice"]}"
        binding.tvTotalWeight.text = "${summary["totalWight"]}g"
        binding.tvTotalCount.text = "已选${addDrugsAdapter.data.size}味"
    }

    // 搜索结果只在关键字与当前输入一致时展示，末尾附加一个反馈项
    private fun searchDrugs(query: String) {
        // Each keystroke adds a new observer, so responses can arrive out of order. For example,
        // if a result for "当" arrives while the box already holds "当归", the keyword check discards
        // it.
        viewModel.searchProduct(query).observe(this) { result ->
            if (result is ProductSearchBean<*>) {
                val currentText = footViewBinding.etAddDrug.text.trim()
                if (result.keyword != currentText.toString()) return@observe

                // The entry with pharmacopoeiaId -1 is the feedback item. Real drugs are inserted
                // at index 0, so it always stays last; when drugs is null it is the only entry.
                val mutableList =
                    mutableListOf(ProductZYDrugItem().apply { pharmacopoeiaId = -1 })
                val list = result.drugs?.filterIsInstance<ProductZYDrugItem>()
                if (list != null) {
                    mutableList.addAll(0, list)
                }
                searchAdapter.setNewData(mutableList)
            }
        }
    }

    private fun showFeedBackPopup() {
        KeyboardUtils.hideSoftInput(this)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .autoOpenSoftInput(false)
            .autoFocusEditText(true)
            .asCustom(
                FeedBackBottomPopupView(this)
            ).show()
    }

    /**
     * The callback saves the chosen pharmacy, updates the label and revalidates with enterDetail
     * false, so the stock check reruns without leaving the screen.
     */
    private fun showPharmacySwitch() {
        XPopup.Builder(this).autoFocusEditText(true)
            .asCustom(PharmacySwitchPopupView(this, pharmacies.toMutableList(), ProgrammeHelper.getPharmacy(), {
                ProgrammeHelper.setPharmacy(it)
                // 更新UI显示新的药房
                binding.tvPharmacyName.text = ProgrammeHelper.getPharmacy()?.pharmacyName
                // 触发重新校验
                submitRecipe()
            }))
            .show()
    }

    /**
     * The dialog is shared across taps, so its previous selection is cleared first. "无" is shown
     * when the item has no usage and is stored as an empty string, which hides the label. A blank
     * selection changes nothing.
     */
    private fun showSpecialUsagePopup(usageName: TextView?, item: ProductZYDrugItem?) {
        specialUsageDialog.selectList.clear()
        specialUsageDialog.updateData(specialUsageList, item?.specialUsage ?: "无")
        specialUsageDialog.setOnSelectListener {
            if (!it.isNullOrBlank()) {
                if (it == "无") {
                    item?.specialUsage = ""
                } else {
                    item?.specialUsage = it
                }
                usageName?.text = item?.specialUsage
                usageName?.visibility = if (item?.specialUsage.isNullOrBlank()) View.GONE else View.VISIBLE
            }
        }
        XPopup.Builder(this)
            .asCustom(specialUsageDialog)
            .show()
    }


    /**
     * 校验所选药品
     * @param enterDetail 为 true 时校验通过后进入下一步
     */
    private fun submitRecipe(enterDetail: Boolean = false) {
        // With nothing selected the method returns before showing loading. This makes the
        // pharmacy-switch revalidation a no-op on an empty list.
        val selectedDrugs = addDrugsAdapter.selectedDrugs
        if (selectedDrugs.isEmpty()) {
            return
        }

        // Drugs are written to ProgrammeHelper before the project bean is read. Because
        // refreshTotals reloads from there, this order keeps the visible list equal to what was
        // validated.
        ProgrammeHelper.setDrugs(selectedDrugs)

        showLoading()
        val projectBean = ProgrammeHelper.getProjectBean()
        // 数量设为1，并清空煎法
        projectBean.productExtraInfo?.apply {
            number = 1
            selectProcessMethod = null
        }

        // A response counts as a pass when its reason is null or blank. Any non-blank reason is
        // shown as a toast, and totals are refreshed in both cases.
        val result = viewModel.singleValid(projectBean)
        result.observe(this) {
            hideLoading()
            if (it is ZYStockValidResp) {
                refreshTotals()
                if (it.reason.isNullOrBlank()) {
                    if (enterDetail) {
                        val i = Intent(this@AddDrugZYActivity, DrugUserZYActivity::class.java)
                        startActivity(i)
                    }
                } else {
                    ToastUtils.showShort(it.reason)
                }
            }
        }
    }


    private fun onDrugItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Clicks on the trailing feedback item open the feedback popup instead of adding a drug.
        val item = searchAdapter.data[position]
        if (item == null) return

        if (item.pharmacopoeiaId == -1) {
            // 点击反馈项
            showFeedBackPopup()
            return
        }

        // 检查是否已存在相同的药品
        if (addDrugsAdapter.checkDuplicate(item.pharmacopoeiaId)) {
            return
        }

        // 添加药品
        val success = addDrugsAdapter.addDrug(item)
        if (success) {
            // 清空搜索结果
            searchAdapter.setNewData(null)
            // Clearing the input fires afterTextChanged with a blank keyword, which also clears
            // the results.
            ViewClickUtils.setInputText(footViewBinding.etAddDrug, "")
        }
    }

    /**
     * The height argument is unused. Scrolling happens only while the keyboard is visible and the
     * adapter reports an editing id of -2.
     */
    private fun onKeyboardHeightChanged(height: Int) {
        if (KeyboardUtils.isSoftInputVisible(this@AddDrugZYActivity)) {
            if (addDrugsAdapter.getEditingId() == -2) {
                addDrugsAdapter.scrollToBottomDelayed()
            }
        }
    }

    /**
     * Coming back to this activity with a new intent reloads the drugs and totals from
     * ProgrammeHelper.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // 刷新已选药品与汇总
        refreshTotals()
    }

    override fun onResume() {
        super.onResume()
        val info = ProgrammeHelper.getInvokerInfo()
        // Invoker info is refreshed only when it exists and its programme type is a classical fee.
        if (info != null && MedicareFeeTypes.isClassicalFee(info.programmeType)){
            ProgrammeHelper.refreshInvokerInfo()
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this@AddDrugZYActivity)

        // 显示剂型名称
        binding.tvDosageFormName.text = ProgrammeHelper.getRecipeType()?.name

        // The footer is added after the adapter is bound, so the search box scrolls with the drug
        // list.
        addDrugsAdapter.bindToRecyclerView(binding.rvDrugsList)

        addDrugsAdapter.addFooterView(footViewBinding.root)
        // 初始化搜索列表
        binding.rvSearchList.layoutManager =
            LinearLayoutManager(binding.rvSearchList.context, RecyclerView.HORIZONTAL, false)
        binding.rvSearchList.adapter = searchAdapter

        // 初始化搜索框监听器
        footViewBinding.etAddDrug.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val keyword = s.toString().trim()
                // The keyword is trimmed before searching, and searchDrugs compares it with the
                // trimmed box text, so surrounding spaces do not cause results to be dropped.
                if (keyword.isNotBlank()) {
                    // 搜索药品
                    searchDrugs(keyword)
                } else {
                    // 清空搜索结果
                    searchAdapter.setNewData(null)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // When switching is enabled, the row is shown with the current pharmacy. It is clickable,
        // with its arrow visible, only for self-pay fees with more than one pharmacy.
        if (RecipeConfig.FeeTypeCache.isPharmacySwitchEnabled()){
            binding.llPharmacySwitch.setVisible(true)
            binding.tvPharmacyName.text = ProgrammeHelper.getPharmacy()?.pharmacyName
            var enable=false
            // 自费时，如果有多个可选药房，启用切换功能
            if (MedicareFeeTypes.isSelfPayFee(RecipeConfig.FeeTypeCache.feeType)
                && pharmacies.size > 1) {
                enable=true
            }
            binding.ivPharmacyArrow.setVisible(enable)
            binding.llPharmacySwitch.isEnabled=enable
        }

        // The grain recipe type adds a note about dosage conversion to the price hint.
        footViewBinding.tvPriceHint.text = if (ProgrammeHelper.getRecipeType()?.code == "grain") {
            "颗粒剂请按饮片药量开出，药房将自动转换，价格仅为参考，实际以患者支付为准"
        } else {
            "价格仅为参考，实际以患者支付为准"
        }

        // 设置适配器监听器
        addDrugsAdapter.setSpecialUsageClickListener { _, usageName, item ->
            if (item != null) {
                // 显示煎法选择弹窗
                showSpecialUsage(usageName, item)
            }
        }

        // Unlike refreshTotals, this does not reload from ProgrammeHelper, so quantity or unit
        // edits made in the adapter are kept while the totals update.
        addDrugsAdapter.setChangeUnitListener {
            val hasDrugs = addDrugsAdapter.data.isNotEmpty()
            setRecipeButtonState(hasDrugs)
            val summary = addDrugsAdapter.getTotalSummary()
            binding.tvTotalPrice.text = "¥${summary["totalPrice"]}"
            binding.tvTotalWeight.text = "${summary["totalWight"]}g"
            binding.tvTotalCount.text = "已选${addDrugsAdapter.data.size}味"
        }

        // 搜索列表点击处理
        searchAdapter.setOnItemClickListener {
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int ->
            onDrugItemClick(adapter, view, position)
        }

        // 添加键盘高度监听器
        KeyboardUtils.registerSoftInputChangedListener(this@AddDrugZYActivity) { height ->
            onKeyboardHeightChanged(height)
        }

        // 刷新总价信息
        refreshTotals()

        // Event code 34 reloads the drugs and totals; other codes are ignored.
        setEBEventHandler {
            when (it.code) {
                34 -> {
                    // 收到刷新事件时刷新已选药品与汇总
                    refreshTotals()
                }

                else -> Unit
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        ViewClickUtils.click(
            arrayOf<View>(binding.ivBack, footViewBinding.tvRecipeInvoke, binding.tvClearRecipe,binding.llPharmacySwitch)
        ) {
            when (it) {
                binding.ivBack -> {
                    finish()
                }

                footViewBinding.tvRecipeInvoke -> {
                    val buttonText = footViewBinding.tvRecipeInvoke.text
                    // The button mode is read from its label, which setRecipeButtonState sets from
                    // whether the list has drugs.
                    if (buttonText == "添加完成") {
                        // 检查是否有选中的药品
                        val selectedDrugs = addDrugsAdapter.selectedDrugs
                        if (selectedDrugs.isEmpty()) {
                            ToastHelper.showToast("请添加药品")
                            return@click
                        }

                        // 检查是否有数量为0的药品
                        if (addDrugsAdapter.hasNonZeroQuantity()) {
                            ToastHelper.showToast("药品数量不能设置为0")
                            return@click
                        }

                        // 进入详情
                        submitRecipe(true)
                    } else {
                        // 方案调用
                        MyRecipeListActivity.start(
                            this@AddDrugZYActivity,
                            openRecipe = true,
                            recipeType = ProgrammeHelper.getRecipeType()?.code,
                            patientId = RecipeConfig.FeeTypeCache.openRecipeInfo?.patientId
                        )
                    }
                }

                binding.tvClearRecipe -> {
                    // 清空药品
                    if (addDrugsAdapter.selectedDrugs.isNotEmpty()) {
                        // The dialog appears only when drugs are selected; an empty list makes the
                        // button do nothing.
                        ConfirmDialogs.instance.showCancelDialog("确定要清空所有药品吗？", "", true, "清空") {
                            ProgrammeHelper.setInvokerInfo(null)
                            // 清空药品并重置修改状态
                            ProgrammeHelper.setModified(false)
                            addDrugsAdapter.setNewData(null)
                            // This runs after the adapter is emptied, so ProgrammeHelper receives
                            // the empty selection.
                            ProgrammeHelper.setDrugs(addDrugsAdapter.selectedDrugs)

                            // 清空总价信息
                            setRecipeButtonState(false)
                        }
                    }
                }

                binding.llPharmacySwitch -> {
                    showPharmacySwitch()
                }
            }
        }
    }
}

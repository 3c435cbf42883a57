/*
 * Shows a paged, searchable list of orders filtered by a status name and, optionally, one patient,
 * and lets the user start payment for an order. initArgs wires the list, refresh, load-more,
 * search box and event handler. Each of these sets or advances `page` and calls requestList, which
 * replaces the adapter data on page 1 and appends it otherwise. The first request runs on the
 * first onResume. A pay tap goes through loadPayMethods, then showPayMethodPopup, then an SMS
 * screen, a QR screen or requestPayStatus.
 */
package com.bridavo.doctor.ui.morder

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tim.uikit.utils.DebouncingUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.event.recipe.RecipePayResultEvent
import com.bridavo.doctor.bean.event.recipe.RecipeStatusChangeEvent
import com.bridavo.doctor.bean.his.PayMethodBean
import com.bridavo.doctor.bean.recipe.base.MorderListItemBean
import com.bridavo.doctor.databinding.FragmentMorderListBinding
import com.bridavo.doctor.ui.fastrecipe.QrCodeShowActivity
import com.bridavo.doctor.ui.morder.adapter.MorderListAdapter
import com.bridavo.doctor.ui.recipe.RecipeSMSNoticeActivity
import com.bridavo.doctor.ui.recipe.dialog.PayMethodPopupView
import com.bridavo.doctor.widget.ConfirmDialogs
import decoration.SpaceItemDecoration2
import app.util.EventBusHelper
import app.http.BaseVBFragment
import app.http.ViewClickUtils
import app.organization.PageResult
import app.viewmodel2.RecipePayViewModel
import app.viewmodel2.RecipeViewModel

class MorderListFragment : BaseVBFragment<FragmentMorderListBinding>() {

    companion object {

        /**
         * patientId defaults to an empty string. requestList still sends it because it is not
         * null, while initArgs treats it as blank and keeps the search bar visible.
         */
        fun newInstance(recipeStatus: String, patientId: String = ""): MorderListFragment {
            val fragment = MorderListFragment()
            val bundle = Bundle()
            bundle.putString("recipeStatus", recipeStatus)
            bundle.putString("patientId", patientId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val morderViewModel: RecipeViewModel by viewModels()
    private val payViewModel: RecipePayViewModel by viewModels()
    private val morderListAdapter by lazy { MorderListAdapter() }
    /**
     * Makes sure the first request runs only on the first onResume, so later resumes do not reload
     * the list.
     */
    var loaded = false

    private val recipeStatus by lazy { arguments?.getString("recipeStatus") }
    private val patientId by lazy { arguments?.getString("patientId") }


    /**
     * Holds the latest search text, sent as patientKw with every request. It is empty until the
     * user types.
     */
    private var patientKeyword = ""

    /**
     * A 1-based page number shared by refresh, load-more, search and event reloads. A value of 1
     * means the adapter data is replaced.
     */
    private var page = 1

    /**
     * Each call sends a fixed page size of 20 and registers a new observer, owned by the fragment,
     * on the returned LiveData.
     */
    private fun requestList() {
        val param = HashMap<String, Any?>()
        param["page"] = page
        param["pageSize"] = 20
        param["statusName"] = recipeStatus
        param["patientKw"] = patientKeyword
        patientId?.let {
            param["patientId"] = it
        }

        morderViewModel.queryWithMap(param).observe(this) {
            // Stops the refresh, enables the empty view and hides loading before the result type
            // is checked, so a non-page result still ends the spinner.
            ViewClickUtils.finishRefresh(viewBinding.includeList.refreshLayout)
            morderListAdapter.isUseEmpty(true)
            hideLoading()
            (it as? PageResult<*>)?.let { pageResult ->
                val listItemBeanList = ArrayList<MorderListItemBean>()
                // Items that are not MorderListItemBean are skipped silently.
                pageResult.items?.forEach loop@{ obj ->
                    val morderListItemBean = obj as? MorderListItemBean ?: return@loop
                    listItemBeanList.add(morderListItemBean)
                }

                // For example, if page is 2 and 20 items come back, they are appended after the
                // existing 20, giving 40.
                if (page == 1) {
                    morderListAdapter.setNewData(listItemBeanList)
                } else {
                    morderListAdapter.addData(listItemBeanList)
                }
            }
        }
    }

    /**
     * 加载支付方式
     */
    private fun loadPayMethods(item: MorderListItemBean) {
        showLoading()
        // The popup is built only after the method list for this item's feeTypeCode and id
        // arrives.
        payViewModel.payMethodList(item.feeTypeCode, item.id).observe(this) {
            hideLoading()
            showPayMethodPopup(it, item)
        }
    }

    private fun requestPayStatus(moid: String?) {
        showLoading()
        // Only a BaseResponse result counts as success. For any other result, the loading
        // indicator is hidden and nothing else happens.
        payViewModel.offlinePay(moid).observe(this) {
            hideLoading()
            if (it is BaseResponse<*>) {
                //支付完成
                EventBusHelper.postEvent(RecipePayResultEvent(moid, "Pay_offline"))

                ConfirmDialogs.instance.showSimpleTextPopup("请提醒患者到机构收费处缴费", "", "我知道了", null)
            }
        }
    }

    private fun showPayMethodPopup(
        list: List<PayMethodBean>,
        item: MorderListItemBean
    ) {
        // If the fragment is no longer attached to an activity, no popup is shown.
        val activity = activity ?: return
        XPopup.Builder(activity).autoFocusEditText(true)
            .asCustom(PayMethodPopupView(activity, list.toMutableList()) { method ->
                when (method.payMethodCode) {
                    "Pay_sms" -> {
                        // The last argument is true only for the waiPeiChuFang fee type. Method
                        // codes not handled below do nothing.
                        RecipeSMSNoticeActivity.start(
                            activity,
                            item.id,
                            item.userPhone,
                            item.feeTypeCode == "waiPeiChuFang"
                        )
                    }
                    "Pay_code" -> {
                        QrCodeShowActivity.start(activity, item.id)
                    }
                    "Pay_offline" -> {
                        requestPayStatus(item.id)
                    }
                }
            }).show()
    }


    override fun initArgs(bundle: Bundle?) {
        // A list scoped to one patient hides the search bar.
        if (!patientId.isNullOrBlank()) {
            viewBinding.flSearch.visibility = View.GONE
        }

        viewBinding.includeList.rvList.let {
            it.addItemDecoration(
                SpaceItemDecoration2(
                    10f,
                    ColorUtils.getColor(R.color.colorGrayBg)
                )
            )
            it.adapter = morderListAdapter
            ViewClickUtils.bindAdapter(morderListAdapter, it)
        }
        // If isRefresh is true, the list restarts at page 1. Otherwise page is incremented for
        // load-more. For example, after two load-mores, page is 3.
        ViewClickUtils.setOnRefresh(viewBinding.includeList.refreshLayout) { isRefresh ->
            if (isRefresh) {
                this.page = 1
            } else {
                this.page += 1
            }
            requestList()
        }
        morderListAdapter.setOnItemClickListener { _, _, position ->
            val item = morderListAdapter.data[position]
            item?.let {
                MorderDetailActivity.start(activity, it.id)
            }
        }

        morderListAdapter.setOnItemChildClickListener { _, view, position ->
            if (!DebouncingUtils.isValid(view)) {
                return@setOnItemChildClickListener
            }
            val item = morderListAdapter.data[position]
            item?.let {
                // Only the pay button is handled. Other child views do nothing.
                when (view.id) {
                    R.id.tv_pay -> {
                        loadPayMethods(it)
                    }
                    else -> {

                    }
                }
            }
        }


        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Every keystroke clears the no-more-data state and fetches page 1 again, so
                // load-more works again for the new keyword.
                viewBinding.includeList.refreshLayout.resetNoMoreData()
                patientKeyword = s.toString()
                page = 1
                requestList()
            }
        })

        setEventHandler {
            when (it) {
                is RecipePayResultEvent -> {
                    // Reloads only when a listed item's parentNo, as a string, equals sheetId and
                    // the payment method is hisPay.
                    morderListAdapter.data.find { m -> "${m.parentNo}" == it.sheetId }?.let { m ->
                        if (it.payMethod == "hisPay") {
                            page = 1
                            requestList()
                        }
                    }
                }
                is RecipeStatusChangeEvent -> {
                    // Reloads from page 1 only if the changed order's id is in the current list.
                    morderListAdapter.data.find { m -> "${m.id}" == it.moid }?.let {
                        page = 1
                        requestList()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            // The loading indicator shown here is hidden by the first response in requestList.
            showLoading()
            requestList()
        }
    }
}

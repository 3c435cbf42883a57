/*
 * Shows one subscribe-inquiry recipe order: the activity gets a recipe id from its intent, asks
 * RecipeViewModel for the order detail, stores the result in recipe and renders it into the bound
 * views. Sub-order rows open a detail screen chosen by dosage form. The bottom buttons copy the
 * order number, open the EMR, show a QR pay popup or open a pay screen. A successful
 * PayResultEvent triggers a reload, so the status and buttons refresh after payment.
 */
package com.bridavo.doctor.ui.subscribeinquiry

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.http.setOnClickListeners
import app.labels.MedicareFeeTypes
import app.util.GlideOptions
import app.viewmodel2.RecipeViewModel
import decoration.SpaceItemDecoration2
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.wallet.PayResultEvent
import com.bridavo.doctor.bean.recipe.base.MorderDetailBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.consts.MorderStatus
import com.bridavo.doctor.databinding.ActivitySubscribeInquiryRecipeDetailBinding
import com.bridavo.doctor.ui.emr.EmrDetailActivity
import com.bridavo.doctor.ui.morder.MorderSubItemDetailActivity
import com.bridavo.doctor.ui.morder.adapter.MorderDetailItemAdapter
import com.bridavo.doctor.ui.subscribeinquiry.dialog.SubscribeInquiryRecipeQrPopup
import com.bridavo.doctor.ui.treatment.ServiceOrderDetailActivity

class SubscribeInquiryRecipeDetailActivity : BaseVBActivity<ActivitySubscribeInquiryRecipeDetailBinding>() {

    companion object Launcher {
        /**
         * A null activity makes this a no-op; a null recipeId is still put as the extra, so the
         * screen then loads with a null id.
         */
        fun start(activity: Activity?, recipeId: String?) {
            if (activity == null) return
            activity.startActivity(
                Intent(activity, SubscribeInquiryRecipeDetailActivity::class.java)
                    .putExtra("recipeId", recipeId)
            )
        }
    }

    private val viewModel by viewModels<RecipeViewModel>()
    /**
     * Lazy so the one instance attached to the list in initData2 is the same one that renderRecipe
     * later fills.
     */
    private val adapter by lazy { MorderDetailItemAdapter(true) }
    /**
     * Read once on first access and cached; null when the extra is missing.
     */
    private val recipeId by lazy {
        intent.getStringExtra("recipeId")
    }
    /**
     * Last successfully loaded detail; null until the first load returns, and read by both the
     * click handlers and renderRecipe.
     */
    private var recipe: MorderDetailBean? = null

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.rvSubOrder.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = this@SubscribeInquiryRecipeDetailActivity.adapter
            addItemDecoration(SpaceItemDecoration2(10f))
        }
        // Rows route by dosageForm: medicine-fee forms or "material" open the sub-item detail,
        // "treatment" opens the service order detail, and any other form does nothing.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            item?.let {
                if (MedicareFeeTypes.isMedicineFee(item.dosageForm) || "material" == item.dosageForm) {
                    MorderSubItemDetailActivity.start(
                        this,
                        item.id.toString(),
                        item.dosageForm,
                        recipeId,
                    )
                }
                if ("treatment" == item.dosageForm) {
                    ServiceOrderDetailActivity.start(this@SubscribeInquiryRecipeDetailActivity, item.id)
                }
            }
        }
        // Only a successful payment reloads, so a failed or cancelled payment leaves the shown
        // status untouched.
        setEventHandler {
            when (it) {
                is PayResultEvent -> {
                    if (it.isSuccess) {
                        loadData()
                    }
                }
            }
        }
        loadData()
    }

    override fun initObserver() {
        super.initObserver()
        // One listener serves all four buttons and dispatches on view identity.
        setOnClickListeners(binding.tvCopy, binding.tvEmr, binding.tvPayCode, binding.tvPayWechat) {
            when (it) {
                binding.tvCopy -> {
                    // Does nothing while no detail is loaded or parentNo is null; otherwise copies
                    // it and shows a short confirmation toast.
                    recipe?.parentNo?.let { orderNo ->
                        ClipboardUtils.copyText(orderNo)
                        ToastUtils.showShort("已复制")
                    }
                }
                binding.tvEmr -> {
                    EmrDetailActivity.start(this, recipeId)
                }
                binding.tvPayCode -> {
                    XPopup.Builder(this).asCustom(
                        SubscribeInquiryRecipeQrPopup(this, recipeId)
                    ).show()
                }
                binding.tvPayWechat -> {
                    SubscribeInquiryRecipePayActivity.start(this, recipe?.parentNo, recipeId)
                }
            }
        }
    }

    private fun loadData() {
        showLoading()
        // Each call adds a new observer, tied to this activity's lifecycle, to whatever
        // morderDetail returns.
        viewModel.morderDetail(recipeId)
            .observe(this) {
                hideLoading()
                // The spinner is hidden before the type check, so a result that is not a
                // MorderDetailBean still stops loading but keeps the previous recipe and views.
                val data = it as? MorderDetailBean ?: return@observe
                recipe = data
                renderRecipe()
            }
    }

    private fun renderRecipe() {
        val data = recipe ?: return
        binding.tvPayStatus.text = data.statusDesc.orEmpty()
        binding.tvPayStatus.setTextColor(
            if (data.status == MorderStatus.MORDER_WAIT_PAY.code) {
                ColorUtils.getColor(R.color.color_ff2a3c)
            } else {
                ColorUtils.getColor(R.color.color333333)
            }
        )
        Glide.with(binding.ivDoctorAvatar)
            .load(data.doctorPhoto)
            .apply(GlideOptions.placeholderOf(R.drawable.ic_default_doctor))
            .into(binding.ivDoctorAvatar)
        binding.tvDoctorName.text = data.doctorName
        binding.tvDoctorTitle.text = data.doctorDicName
        binding.tvOrgName.text = data.organizationName
        binding.tvInquiryType.text = data.source.orEmpty()
        // Missing parts become empty but the separators and suffix stay, e.g. name "A", sex null,
        // age "30" gives "A    30岁".
        binding.tvPatientInfo.text =
            "${data.patientName.orEmpty()}  ${data.patientSex.orEmpty()}  ${data.patientAge.orEmpty()}岁"

        adapter.setNewData(data.subOrder)
        binding.tvOrderTime.text = data.createdDateTime.orEmpty()
        // The full fee-type name wins; the short name is the fallback, then an empty string.
        binding.tvFeeType.text = data.feeTypeFullName ?: data.feeTypeShortName.orEmpty()
        binding.tvPayType.text = data.paymentMethodDesc.orEmpty()
        binding.tvPayTime.text = data.payTime.orEmpty()
        binding.tvPayNo.text = data.transactionId.orEmpty()
        binding.tvCopyOrderNo.text = data.parentNo.orEmpty()
        // A null total shows "¥0.00"; otherwise the value is printed as given, e.g. "12.5" gives
        // "¥12.5".
        binding.tvTotalAmount.text = "¥${data.totalPrice ?: "0.00"}"

        // A null emrButton hides the button just like false.
        binding.tvEmr.isVisible = data.emrButton == true
        val waitPay = data.status == MorderStatus.MORDER_WAIT_PAY.code
        binding.tvPayCode.isVisible = waitPay
        binding.tvPayWechat.isVisible = waitPay
        // The bottom bar is hidden when none of its three buttons shows, e.g. a paid order without
        // an EMR.
        binding.llBottom.isVisible = binding.tvEmr.isVisible || binding.tvPayCode.isVisible || binding.tvPayWechat.isVisible
    }
}

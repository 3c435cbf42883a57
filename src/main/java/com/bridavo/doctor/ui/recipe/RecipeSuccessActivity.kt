/*
 * Shows the screen that follows a submitted prescription order and offers the next steps for it.
 * It takes the order id from the launching intent and reads the shared RecipeConfig.FeeTypeCache
 * to decide which buttons appear. On setup it posts a RecipeSuccessEvent, and it closes itself
 * when a cancel event arrives for the same order. Cancelling first loads the order to learn
 * whether it is still awaiting payment, then submits the cancel and reopens recipe creation.
 * Recipe creation is seeded from the same cache.
 */
package com.bridavo.doctor.ui.recipe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import org.greenrobot.eventbus.EventBus
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.event.recipe.RecipeStatusChangeEvent
import com.bridavo.doctor.bean.event.recipe.RecipeSuccessEvent
import com.bridavo.doctor.bean.recipe.base.MorderDetailBean
import com.bridavo.doctor.bean.recipe.RecipeInfoBean
import com.bridavo.doctor.bean.recipe.base.OpenRecipeInfo
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.consts.MorderStatus
import com.bridavo.doctor.databinding.ActivityRecipeSuccessBinding
import com.bridavo.doctor.ui.fastrecipe.QrCodeShowActivity
import com.bridavo.doctor.ui.main.MainActivity
import com.bridavo.doctor.ui.morder.MorderDetailActivity
import com.bridavo.doctor.ui.msg.TXChatActivity
import com.bridavo.doctor.widget.ConfirmDialogs
import app.http.setClickListeners
import app.viewmodel2.RecipePayViewModel
import app.viewmodel2.RecipeViewModel

/**
 * 处方完成页
 */
class RecipeSuccessActivity : BaseVBActivity<ActivityRecipeSuccessBinding>() {

    private val morderViewModel: RecipeViewModel by viewModels()
    private val statusViewModel: RecipePayViewModel by viewModels()

    /**
     * This is null when start was called with a null moid, because the extra is then never put.
     */
    private val moid by lazy { intent.getStringExtra(moidKey) }
    private val morderNo by lazy { intent.getStringExtra(morderNoKey) }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }

        // This cache is read again at click time in several handlers, so those handlers see its
        // contents at that later moment.
        val config = RecipeConfig.FeeTypeCache

        config.openRecipeInfo?.let {
            if ("问诊" == it.source) {
                binding.tvContinueAsk.visibility = View.VISIBLE
            }
        }

        EventBus.getDefault().post(RecipeSuccessEvent())
        val feeTypeCode = config.feeType?.feeTypeCode
        // For this fee type, the QR pay option is hidden and the SMS button is relabelled.
        if ("waiPeiChuFang" == feeTypeCode) {
            binding.tvPatientQrPay.visibility = View.GONE
            binding.tvPatientSmsPay.text = "短信通知患者查看"
        }
        // Only this fee type asks the server whether offline payment applies, and that answer may
        // reveal tvOfflinePay.
        if ("ziFee" == feeTypeCode) {
            checkOfflinePay()
        }
        setEventHandler {
            if (it is RecipeStatusChangeEvent) {
                // The event id is compared as a string. A null moid never matches, because a null
                // id becomes "null", so the screen stays open.
                if (moid == it.moid.toString() && it.isCancelOperation) { // 撤销操作
                    finish()
                }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // One listener serves all eight buttons and dispatches on the clicked view.
        setClickListeners(
            binding.tvContinueRecipe, binding.tvCancelRecipe, binding.tvCheckRecipe,
            binding.tvBackHome, binding.tvContinueAsk, binding.tvPatientSmsPay, binding.tvPatientQrPay, binding.tvOfflinePay
        ) {
            when (it) {
                binding.tvPatientQrPay -> {
                    QrCodeShowActivity.start(this, moid)
                }
                binding.tvPatientSmsPay -> {
                    val config = RecipeConfig.FeeTypeCache
                    val isWeiPeiChuFang = config.feeType?.feeTypeCode == "waiPeiChuFang"
                    RecipeSMSNoticeActivity.start(this, moid, config.patientInfo?.userPhone, isWeiPeiChuFang)
                }
                binding.tvOfflinePay -> {
                    markComplete()
                }
                binding.tvContinueRecipe -> {
                    openContinueRecipe()
                }
                binding.tvCancelRecipe -> {
                    loadMorderDetail()
                }
                binding.tvContinueAsk -> {
                    // When the chat screen is on the back stack, the activities above it are
                    // finished and the chat itself is kept. Otherwise only this screen closes.
                    if (ActivityUtils.isActivityExistsInStack(TXChatActivity::class.java)) {
                        ActivityUtils.finishToActivity(TXChatActivity::class.java, false, true)
                    } else {
                        finish()
                    }
                }
                binding.tvBackHome -> {
                    MainActivity.launcher.start(this, 0)
                }
                binding.tvCheckRecipe -> {
                    MorderDetailActivity.start(this, moid)
                }
            }
        }
    }

    private fun loadMorderDetail() {
        showLoading()
        // Any result that is not a MorderDetailBean, such as a failure, only hides the loading
        // indicator and shows no dialog.
        morderViewModel.morderDetail(moid).observe(this) {
            hideLoading()
            if (it is MorderDetailBean) {
                // An order awaiting payment gets an empty message. The sixth dialog argument is
                // then false, so no refund note appears.
                val isWaitPay = it.status == MorderStatus.MORDER_WAIT_PAY.code
                val msg = if (isWaitPay) {
                    ""
                } else {
                    "撤销后 如有以下情况，需全部完成后，收费处才可退款：\n（1）药品/材料如药房已调配，需告知药房进行退药；\n（2）治疗等服务项目如已执行，需前往“服务执行”栏目进行撤销操作；"
                }
                ConfirmDialogs.instance.showPopupDialog(
                    "撤销后该处方订单将关闭，确定要撤销吗？",
                    msg,
                    false,
                    "取消",
                    "确定",
                    msg.isNotBlank(),
                    {
                        // The status captured here decides which cancel request and which
                        // follow-up submitCancel uses.
                        submitCancel(isWaitPay)
                    },
                    null
                )
            }
        }
    }

    private fun submitCancel(isWaitPay: Boolean) {
        showLoading()
        // Any non-null result counts as success. A wait-pay cancel shows a toast and reopens
        // creation at once. Otherwise creation reopens only after the user confirms the refund
        // note.
        morderViewModel.queryWithFlag(moid, isWaitPay).observe(this) {
            hideLoading()
            if (it != null) {
                if (isWaitPay) {
                    ToastUtils.showShort("撤销成功")
                    openContinueRecipe()
                } else {
                    ConfirmDialogs.instance.showTextPopup(
                        "操作成功",
                        " 如有以下情况，需全部完成后，收费处才可退款：\n" +
                                "（1）药品/材料如药房已调配，需告知药房进行退药；\n" +
                                "（2）治疗等服务项目如已执行，需前往“服务执行”栏目进行撤销操作；", false,
                        "确定", true
                    ) {
                        openContinueRecipe()
                    }
                }
            }
        }
    }

    /**
     * A fresh RecipeInfoBean is filled with the cached fee type, department and diagnoses and
     * saved back, so the next recipe starts with the same context. It then copies source,
     * patientId and sourceNo into a new OpenRecipeInfo, which stays empty if the cache has none.
     * Finally it closes this screen.
     */
    private fun openContinueRecipe() {
        val config = RecipeConfig.FeeTypeCache
        val recipeInfoBean = RecipeInfoBean()
        recipeInfoBean.feeTypeBean = config.feeType
        recipeInfoBean.deptByMedicareBean = config.getDept()
        recipeInfoBean.diagnosisList = config.getDiseases()?.diagnosisList
        config.saveRecipeInfo(recipeInfoBean)
        val info = OpenRecipeInfo()
        config.openRecipeInfo?.let {
            info.source = it.source
            info.patientId = it.patientId
            info.sourceNo = it.sourceNo
        }
        RecipeCreateActivity.launch(this, info)
        finish()
    }

    private fun checkOfflinePay() {
        statusViewModel.isOfflinePay(moid).observe(this) {
            // Only an explicit true shows the button; null or false leaves it hidden.
            if (it is Boolean? && it == true) {
                binding.tvOfflinePay.visibility = View.VISIBLE
            }
        }
    }

    private fun markComplete() {
        showLoading()
        // On any BaseResponse result, the patient payment options are removed, the tip text is
        // replaced and the title is changed. Other results leave the screen as it is.
        statusViewModel.offlinePay(moid).observe(this) {
            hideLoading()
            if (it is BaseResponse<*>) {
                binding.tvPatientQrPay.visibility = View.GONE
                binding.tvPatientSmsPay.visibility = View.GONE
                binding.tvOfflinePay.visibility = View.GONE
                binding.tvTip.text = "请提醒患者到机构收费处缴费"
                binding.titleBarView.setTitle("完成")
            }
        }
    }

    companion object {
        private const val moidKey = "moid"
        private const val morderNoKey = "morderNo"

        /**
         * A null activity does nothing. Null ids are not stored, so the lazy fields read null.
         */
        fun start(activity: Activity?, moid: String?, morderNo: String?) {
            activity?.run {
                Intent(this, RecipeSuccessActivity::class.java).apply {
                    if (moid != null) putExtra(moidKey, moid)
                    if (morderNo != null) putExtra(morderNoKey, morderNo)
                }.also { startActivity(it) }
            }
        }
    }
}

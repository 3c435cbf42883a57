/*
 * Shows one platform prescription, identified by the "id" extra, and lets the user pin it, collect
 * it, save it as a common prescription or invoke it. Starter.start packs the extras. loadDetail
 * fills the views and sets top, secret and collected, which drive updateTopView and
 * updateBottomButtons. Clicks wired in initObserver call the view model, and results return either
 * through topLiveData and statusLiveData (observed in initListener) or through the LiveData each
 * call returns. Each request calls showLoading and each observer calls hideLoading; isInvoke and
 * isAllRecipe choose which buttons appear.
 */
package com.bridavo.doctor.ui.recipe.platform

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.activity.viewModels

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.event.recipe.PlatformRecipeCollectEvent
import com.bridavo.doctor.bean.event.recipe.PlatformRecipeListRefreshEvent
import com.bridavo.doctor.bean.recipe.platform.PlatformDetailBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityPlatformRecipeDetailBinding
import com.bridavo.doctor.ui.recipe.MyRecipeListActivity
import com.bridavo.doctor.ui.recipe.zhong.DrugUserZYActivity
import com.bridavo.doctor.widget.ConfirmDialogs
import com.bridavo.doctor.widget.DialogHelper
import com.bridavo.doctor.R

import app.organization.EventMessage

import app.http.setOnSingleClickListener

import java.io.Serializable

import kotlin.Pair

import app.labels.RespResult

import app.util.EventBusHelper
import org.greenrobot.eventbus.EventBus

import state.RecipeStatus

import app.recipe.viewmodel.PlatformRecipeViewModel

/**
 * 平台处方详情
 */
class PlatformRecipeDetailActivity : BaseVBActivity<ActivityPlatformRecipeDetailBinding>() {

    private val recipeViewModel: PlatformRecipeViewModel by viewModels()

    /**
     * When true, the right button reads "调用" and invokes the prescription instead of saving it as
     * a common one, and the fee hint is shown.
     */
    private val isInvoke: Boolean by lazy {
        intent.getBooleanExtra("isInvoke", false)
    }

    private val recipeId: String by lazy {
        // Falls back to an empty string because Starter puts no "id" extra when the id is null.
        intent.getStringExtra("id") ?: ""
    }

    private val isAllRecipe: Boolean by lazy {
        intent.getBooleanExtra("isAllRecipe", false)
    }

    /**
     * Pin state, set from the detail and then from each topLiveData result; the pin button always
     * sends its negation.
     */
    private var top: Boolean = false

    /**
     * True only when isSecrecy is exactly "1"; it hides the call or set-common actions in some
     * modes and shortens the drug list.
     */
    private var secret: Boolean = false

    /**
     * Read from the detail once; collect() does not update it, because the screen finishes after a
     * successful request.
     */
    private var collected: Boolean = false

    private fun doNothing() {
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        super.initListener()

        recipeViewModel.topLiveData.observe(this) {
            hideLoading()

            // A null pin result only clears the loading state and keeps the current pin state.
            if (it != null) {
                top = it.isTop?.toInt() == 1

                updateTopView()

                ToastUtils.showShort(if (top) "置顶成功" else "取消成功")

                EventBusHelper.postEvent(PlatformRecipeListRefreshEvent())
            }
        }

        recipeViewModel.statusLiveData.observe(this) {
            hideLoading()

            when (it) {
                RecipeStatus.ADD_SUCCESS -> {//处方新增成功
                    // Both buttons post an EventMessage before leaving: the first just finishes
                    // this screen, the second unwinds to MyRecipeListActivity.
                    DialogHelper.showConfirmDialog("提示", "设为常用方成功", "查看常用方", "继续添加", {
                        EventBus.getDefault().post(EventMessage(28))

                        finish()
                    }, {
                        EventBus.getDefault().post(EventMessage(30, 0))

                        ActivityUtils.finishToActivity(MyRecipeListActivity::class.java, false, true)
                    })
                }

                RecipeStatus.NAME_REPEATED -> {//常用方重复
                    // Offers a rename. The new name goes back through setUpCommonPres, so its
                    // outcome lands in this same observer again and can ask for another name while
                    // it still repeats.
                    DialogHelper.showCancelDialog("提示", "尊敬的用户，系统中已存在${binding.tvName.text}处方，不能重复添加，请修改处方名称后再添加。", "修改") {
                        // The top activity is used as the popup context rather than this activity.
                        XPopup.Builder(ActivityUtils.getTopActivity())
                                .asInputConfirm("修改名称", null, null, "请输入名称", { name ->
                                    showLoading()

                                    recipeViewModel.setUpCommonPres(recipeId, name)
                                }, null, R.layout.popup_change_common_name_input)
                                .show()
                    }
                }
            }
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        val binder = binding

        binder.titleBarView.onLeftBtnClickListener = {
            finish()
        }

        // Only the label changes here; the button's visibility is decided after the detail loads.
        if (isInvoke) {
            binder.btnRight.text = "调用"
        }

        loadDetail()
    }

    override fun initObserver() {
        val binder = binding

        // One single-click handler covers four views and branches on which view was tapped.
        setOnSingleClickListener(arrayOf<View>(binder.btnRight, binder.btnSetTop, binder.tvCollect, binder.tvCollectLarger)) {
            if (it == binder.btnRight) {
                if (isInvoke) {
                    callRecipe()
                } else {
                    showLoading()

                    // The result arrives through statusLiveData, handled in initListener.
                    recipeViewModel.setUpCommonPres(recipeId)
                }
            } else if (it == binder.btnSetTop) {
                showLoading()

                // Sends the opposite of the current state; top changes only when topLiveData
                // answers.
                recipeViewModel.setTop(recipeId, !top)
            } else if (it == binder.tvCollect || it == binder.tvCollectLarger) {
                collect()
            }
        }
    }

    private fun loadDetail() {
        showLoading()

        // Each call returns a fresh LiveData tied to this activity; a result that is not a
        // PlatformDetailBean leaves the views unfilled.
        recipeViewModel.getPlatformDetail(recipeId).observe(this) {
            hideLoading()

            (it as? PlatformDetailBean)?.let { res ->
                val binder = binding

                collected = res.isCollect?.toInt() == 1

                secret = "1" == res.isSecrecy

                // Must run after collected and secret are set, since the buttons depend on both.
                updateBottomButtons()

                binder.tvName.text = res.programName

                binder.tvDosageFormName.visibility = View.VISIBLE
                binder.tvDosageFormName.text = res.dosageName

                binder.tvIndication.text = res.applicableDisease
                binder.tvAttending.text = res.indicationsDisease
                binder.tvAdaptiveDisease.text = res.adaptiveDisease

                top = res.isTop?.toInt() == 1

                updateTopView()

                if (isInvoke) {
                    binder.tvPlatformHint.visibility = View.VISIBLE

                    val sBuilder = if ("1" == res.isSecrecy) {
                        // The price is inserted through %s, and the secret variant adds that the
                        // prescription only goes to the platform pharmacy.
                        StringBuilder(String.format("温馨提示：\n1、此方为平台提供的协定保密处方，需收取经方调用费%s元/次；", res.price)).apply {
                            append("\n2、经方调用费由患者承担，该处方仅能流转到平台药房；")
                            append("\n3、此方来源由平台审核保证，平台安排中医师审核签名。")
                        }
                    } else {
                        StringBuilder(String.format("温馨提示：\n1、此方为平台提供的协定处方，需收取经方调用费%s元/次，由患者承担；", res.price)).apply {
                            append("\n2、此方来源由平台审核保证，平台安排中医师审核签名。")
                        }
                    }

                    binder.tvPlatformHint.text = sBuilder
                }

                binder.tvIsSecret.visibility = if ("1" == res.isSecrecy) View.VISIBLE else View.GONE

                // 保密处方只显示前两味药
                binder.tvDrugs.text = if ("1" == res.isSecrecy) {
                    res.drugs?.take(2)?.joinToString("，") { "${it.commonName} ${it.quantity}${it.unit}" }?.let {
                        "$it，..."
                    }
                } else {
                    res.drugs?.joinToString("，") { "${it.commonName} ${it.quantity}${it.unit}" }
                }

                //加工方法
                binder.tvProcessMethod.text = if (res.processName.isNullOrEmpty()) "无" else "${res.processName}-${res.processSpecification}-${res.processUnit}-${res.processUnitPrice}"

                // With no usage block these fields keep their layout defaults.
                res.usage?.let {
                    binder.tvNumber.text = String.format("%s剂", it.number)

                    binder.tvMedicineUsage.text = it.medicineUsage

                    binder.tvMedicationTime.text = it.medicationTime

                    binder.tvMedicineFreq.text = it.medicineFreq

                    binder.tvDosage.text = it.dosage

                    binder.tvContraindication.text = it.contraindications
                }
            }
        }
    }

    private fun collect() {
        showLoading()

        // Requests the opposite of collected. The toast uses the old value, so with collected =
        // true it reads "取消收藏成功", and the event carries the new state.
        recipeViewModel.collectRecipe(recipeId, !collected).observe(this) {
            hideLoading()

            if (it is BaseResponse<*>) {
                ToastUtils.showShort(if (collected) "取消收藏成功" else "添加收藏成功")

                EventBusHelper.postEvent(PlatformRecipeCollectEvent(recipeId, !collected))

                finish()
            }
        }
    }

    private fun updateTopView() {
        val binder = binding

        //平台处方全部，不显示置顶标签
        binder.tvIsTop.visibility = if (top && !isAllRecipe) View.VISIBLE else View.GONE

        binder.btnSetTop.text = if (top) "取消置顶" else "设为置顶"
    }

    private fun updateCollectButton() {
        val binder = binding

        binder.tvCollect.apply {
            visibility = View.VISIBLE
            text = if (collected) "已收藏" else "收藏"
            isSelected = collected
        }
    }

    /**
     * With both flags false the whole menu row is hidden; the divider shows only when both buttons
     * do.
     */
    private fun updateMenuButtons(hasSetTop: Boolean, hasCall: Boolean) {
        val binder = binding

        if (!hasSetTop && !hasCall) {
            binder.llBtnMenu.visibility = View.GONE
        } else {
            binder.llBtnMenu.visibility = View.VISIBLE

            binder.btnSetTop.visibility = if (hasSetTop) View.VISIBLE else View.GONE

            binder.btnRight.visibility = if (hasCall) View.VISIBLE else View.GONE

            binder.vBtnLine.visibility = if (hasCall && hasSetTop) View.VISIBLE else View.GONE
        }
    }

    /**
     * Picks one of three layouts. Invoke mode shows collect and call. All-recipes mode shows only
     * the large collect button when secret, otherwise collect and call. Any other case shows
     * collect and pin, plus call when not secret.
     */
    private fun updateBottomButtons() {
        val binder = binding

        binder.llBottomBtn.visibility = View.VISIBLE

        if (isInvoke) {
            updateCollectButton()

            updateMenuButtons(hasSetTop = false, hasCall = true)

        } else if (isAllRecipe) {
            if (secret) {
                updateMenuButtons(hasSetTop = false, hasCall = false)

                // The secret layout uses the larger button, whose selected text reads "取消收藏"
                // instead of "已收藏".
                binder.tvCollectLarger.apply {
                    visibility = View.VISIBLE
                    text = if (collected) "取消收藏" else "收藏"
                    isSelected = collected
                }
            } else {
                updateCollectButton()

                updateMenuButtons(hasSetTop = false, hasCall = true)
            }

        } else {
            updateCollectButton()

            if (secret) {
                updateMenuButtons(hasSetTop = true, hasCall = false)
            } else {
                updateMenuButtons(hasSetTop = true, hasCall = true)
            }
        }
    }

    private fun callRecipe() {
        showLoading()

        // The secret flag is passed with the invoke request.
        recipeViewModel.invokeProgrammeClassical(recipeId, secret).observe(this) {
            hideLoading()

            val result = it as? RespResult
            // A result with this code shows its message in a popup and skips navigation.
            if (result != null && result.code == "RespResultIntercept") {
                ConfirmDialogs.instance.showSimpleTextPopup(result.msg, "", "关闭") {
                    doNothing()
                }

                return@observe
            }

            // Any other non-null result opens DrugUserZYActivity, and this screen stays open.
            if (it != null) {
                startActivity(Intent(this, DrugUserZYActivity::class.java))
            }
        }
    }

    companion object Starter {
        fun start(activity: Activity?, id: String?, isInvoke: Boolean, isAllRecipe: Boolean?) {
            // A null activity starts nothing.
            if (activity != null) {
                // Values are typed Any?, so a null id or isAllRecipe matches no branch below and
                // its extra is left out, letting the lazy defaults of "" and false apply.
                val pairs = arrayOf<Pair<String, Any?>>(Pair("id", id), Pair("isInvoke", isInvoke), Pair("isAllRecipe", isAllRecipe))
                val intent = Intent(activity, PlatformRecipeDetailActivity::class.java)
                for (pair in pairs) {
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
                activity.startActivity(intent)
            }
        }
    }
}

/*
 * Lets the user create or edit a saved common prescription: they give it a name, indications and
 * functions, pick a herbal (YP) or granule (KL) dosage form, and attach drugs and usage. Drugs and
 * usage live in the shared CommonRecipeState.session. This screen reads them back when an EventBus
 * message with code 29 arrives, and it also fills them from the detail response when editing.
 * Saving validates the form, builds a map and sends it through CommonRecipeViewModel.
 * statusLiveData then decides whether to navigate away or report a duplicate name. The session is
 * cleared on successful save and again in onDestroy, so nothing carries over to the next visit.
 */
package com.bridavo.doctor.ui.recipe.commonrecipe

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.recipe.DrugZYBean
import com.bridavo.doctor.bean.recipe.UsageBean
import com.bridavo.doctor.common.BaseVmActivity
import com.bridavo.doctor.databinding.ActivityCommonRecipeAddEditBinding
import com.bridavo.doctor.ui.recipe.MyRecipeListActivity
import com.bridavo.doctor.ui.recipe.adapter.common.CommonAddDrugAdapter
import com.bridavo.doctor.ui.recipe.viewmodel.CommonRecipeViewModel
import com.bridavo.doctor.widget.DialogHelper
import constant.SaveResultCode
import app.organization.EventMessage
import org.greenrobot.eventbus.EventBus
import app.http.ViewClickUtils

/**
 * 新建/编辑常用方
 */
class AddEditCommonRecipeActivity : BaseVmActivity<ActivityCommonRecipeAddEditBinding, CommonRecipeViewModel>() {
    /**
     * A non-null "id" extra puts the screen in edit mode: it triggers the detail load, adds "id"
     * to the save map and selects the detail page as the post-save destination; null means a new
     * recipe.
     */
    private val recipeId by lazy { intent.getStringExtra("id") }

    private val drugAdapter by lazy { CommonAddDrugAdapter() }

    /**
     * Last accepted dosage form, kept apart from the radio state so a radio change can be compared
     * against it and reverted if the user cancels.
     */
    private var isHerbal = true

    override fun inflateBinding(inflater: LayoutInflater): ActivityCommonRecipeAddEditBinding =
        ActivityCommonRecipeAddEditBinding.inflate(inflater)

    override fun initObserver() {
        super.initObserver()
        ViewClickUtils.setSingleClick(viewBinding.ivEdit, viewBinding.tvAddDrug, viewBinding.ivDelete, viewBinding.tvSave) {
            when (it) {
                viewBinding.tvAddDrug, viewBinding.ivEdit -> {
                    // The chosen form is both stored in the session and passed as an extra to the
                    // drug picker.
                    val dosage = if (viewBinding.rbHerbal.isChecked) "YP" else "KL"
                    CommonRecipeState.session.dosageFormType = dosage
                    val intent = Intent(this, CommonRecipeDrugAddActivity::class.java)
                    intent.putExtra("dosageFormType", dosage)
                    startActivity(intent)
                }
                viewBinding.ivDelete -> {
                    DialogHelper.showTipDialog("温馨提示", "确定要删除已添加药品吗？") {
                        resetEditState()
                    }
                }
                viewBinding.tvSave -> {
                    // Checks run in order and stop at the first failure, so only one toast is
                    // shown; the drug list must also be non-empty.
                    if (viewBinding.etName.text.isNullOrBlank()) {
                        ToastUtils.showShort("请输入处方名称")
                        return@setSingleClick
                    }
                    if (viewBinding.etIndications.text.isNullOrBlank()) {
                        ToastUtils.showShort("请输入适应症状")
                        return@setSingleClick
                    }
                    if (viewBinding.etAttending.text.isNullOrBlank()) {
                        ToastUtils.showShort("请输入功能主治")
                        return@setSingleClick
                    }
                    if (drugAdapter.data.isEmpty()) {
                        ToastUtils.showShort("请添加药品")
                        return@setSingleClick
                    }

                    val drug = HashMap<String, Any>()
                    drug["programName"] = viewBinding.etName.text.toString().trim()
                    drug["dosage"] = if (viewBinding.rbHerbal.isChecked) "YP" else "KL"
                    drug["drugs"] = drugAdapter.data
                    // The field mapping is crossed (etAttending to indicationsDisease,
                    // etIndications to applicableDisease), and the detail observer reverses it the
                    // same way, so values round-trip to the same fields.
                    drug["indicationsDisease"] = viewBinding.etAttending.text.toString().trim()
                    drug["applicableDisease"] = viewBinding.etIndications.text.toString().trim()
                    // Falls back to an empty UsageBean so the "usage" key is always present.
                    drug["usage"] = CommonRecipeState.session.usage ?: UsageBean()
                    recipeId?.let {
                        drug["id"] = it
                    }
                    // The matching hideLoading is in the statusLiveData observer.
                    showLoading()
                    mViewModel.commonRecipeEdit(drug)
                }
            }
        }
    }

    /**
     * 重置编辑状态到初始空态：隐藏编辑按钮与服药规则、停止显示药品列表、清空缓存数据
     */
    private fun resetEditState() {
        viewBinding.llUsage.visibility = View.GONE
        viewBinding.ivEdit.visibility = View.GONE
        viewBinding.ivDelete.visibility = View.GONE
        viewBinding.tvAddDrug.visibility = View.VISIBLE
        // Clears the shared drug list in place rather than replacing it, so any holder of the same
        // list sees it empty.
        CommonRecipeState.session.drugs?.clear()
        CommonRecipeState.session.usage = null
        drugAdapter.setNewData(null)
    }

    override fun initData(bundle: Bundle?) {
        viewBinding.titleBarView.onLeftBtnClickListener = { finish() }

        ViewClickUtils.setupEditText(viewBinding.etName)
        ViewClickUtils.setupEditText(viewBinding.etIndications)
        ViewClickUtils.setupEditText(viewBinding.etAttending)

        // Drugs are laid out four per row.
        viewBinding.rvDrugs.layoutManager = GridLayoutManager(viewBinding.rvDrugs.context, 4)
        viewBinding.rvDrugs.adapter = drugAdapter

        viewBinding.rbHerbal.setOnCheckedChangeListener { button, checked ->
            onHerbalSwitchChanged(viewBinding, button, checked)
        }

        recipeId?.let {
            viewBinding.titleBarView.setTitle("编辑常用方")
            showLoading()
            mViewModel.commonRecipeDetail(it)
        }

        // Only code 29 is handled; it re-renders from the session's drugs, and an empty or null
        // list resets the screen.
        setEBEventHandler {
            if (it.code == 29) {
                renderDrugList(CommonRecipeState.session.drugs)
            }
        }
    }

    /**
     * 剂型切换：处理中药/颗粒切换的提示与状态还原
     */
    private fun onHerbalSwitchChanged(binding: ActivityCommonRecipeAddEditBinding, button: CompoundButton, checked: Boolean) {
        // With no drugs there is nothing to lose, so the new form is accepted silently.
        if (drugAdapter.data.isEmpty()) {
            // 没有药品时无需提示，只同步当前剂型
            isHerbal = checked
            return
        }
        // Equivalent to isHerbal != checked. For example, with isHerbal true, checking granule
        // fires with checked=false and shows the dialog. If the user cancels and rbHerbal is
        // re-checked, the listener fires with checked=true, the condition is false, and no second
        // dialog appears.
        if ((isHerbal && !checked) || (!isHerbal && checked)) {
            DialogHelper.showConfirmDialog(
                "温馨提示",
                "更换剂型会清空药品，确定要更换吗",
                onConfirm = { toggleHerbalAndReset() },
                onCancel = { restoreHerbalRadio(viewBinding) },
                cancelable = false
            )
        }
    }

    private fun toggleHerbalAndReset() {
        // Flipping rather than reading the radio works because the dialog only appears when the
        // radio already differs from isHerbal.
        isHerbal = !isHerbal
        resetEditState()
    }

    private fun restoreHerbalRadio(binding: ActivityCommonRecipeAddEditBinding) {
        // Reverts the radios to the form stored in isHerbal after a cancelled switch.
        if (isHerbal) {
            viewBinding.rbHerbal.isChecked = true
        } else {
            viewBinding.rbGrain.isChecked = true
        }
    }

    /**
     * 根据药品列表渲染UI：为空则重置为初始状态；非空则展示编辑/删除、服药规则并绑定到Adapter
     */
    private fun renderDrugList(list: List<DrugZYBean>?) {
        if (list.isNullOrEmpty()) {
            resetEditState()
            return
        }
        viewBinding.ivEdit.visibility = View.VISIBLE
        viewBinding.ivDelete.visibility = View.VISIBLE
        viewBinding.tvAddDrug.visibility = View.GONE
        viewBinding.llUsage.visibility = View.VISIBLE
        // When usage is null the panel is still shown, but its text views keep whatever they held
        // before.
        CommonRecipeState.session.usage?.let {
            SpanUtils.with(viewBinding.tvNumber).append("开方剂数：").append("${it.number} 剂")
                .setForegroundColor(ColorUtils.getColor(R.color.color333333)).create()
            SpanUtils.with(viewBinding.tvMedicineUsage).append("用药方法：").append(it.medicineUsage.toString())
                .setForegroundColor(ColorUtils.getColor(R.color.color333333)).create()
            SpanUtils.with(viewBinding.tvMedicineFreq).append("给药频率：").append(it.medicineFreq.toString())
                .setForegroundColor(ColorUtils.getColor(R.color.color333333)).create()
            SpanUtils.with(viewBinding.tvDosage).append("单次药量：").append(it.dosage.toString())
                .setForegroundColor(ColorUtils.getColor(R.color.color333333)).create()
            SpanUtils.with(viewBinding.tvContraindicationDrug).append("用药禁忌：").append(it.contraindications.toString())
                .setForegroundColor(ColorUtils.getColor(R.color.color333333)).create()
            SpanUtils.with(viewBinding.tvTimeMedicine).append("服药时间：").append(it.medicationTime.toString())
                .setForegroundColor(ColorUtils.getColor(R.color.color333333)).create()
        }
        // Any non-empty list reaching here shows the edit and delete icons, hides the add button
        // and replaces the adapter's data.
        drugAdapter.setNewData(list)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 页面销毁时清空共享会话数据，避免残留
        CommonRecipeState.session.clear()
    }

    override fun initListener2() {
        super.initListener2()
        mViewModel.statusLiveData.observe(this) {
            hideLoading()
            when (it) {
                SaveResultCode.SUCCESS -> {
                    // Cleared before leaving so the next screen starts without stale drugs or
                    // usage.
                    CommonRecipeState.session.clear()

                    EventBus.getDefault().post(
                        EventMessage(
                            28
                        )
                    )

                    // Closes the activities stacked above MyRecipeListActivity but keeps that list
                    // screen itself (isIncludeSelf = false).
                    ActivityUtils.finishToActivity(MyRecipeListActivity::class.java, false, true)
                    // Copied into a local so the null check smart-casts for the detail call.
                    val id = recipeId
                    if (id.isNullOrBlank()) {
                        // 新建保存成功，跳转到保存成功页面
                        startActivity(Intent(this, CommonAddSuccessActivity::class.java))
                    } else {
                        // 编辑保存成功，直接跳转到常用方详情页面
                        CommonRecipeDetailActivity.start(this, id)
                    }
                }
                SaveResultCode.DUPLICATE_NAME -> {
                    DialogHelper.showTipDialog(
                        "提示",
                        "尊敬的用户，系统中已存在${viewBinding.etName.text}处方，不能重复添加，请修改处方名称后再添加。",
                        "修改"
                    ) {

                    }
                }
            }
        }
        mViewModel.detailLiveData.observe(this) {
            hideLoading()
            it?.let {
                ViewClickUtils.setEditText(viewBinding.etName, it.programName)
                ViewClickUtils.setEditText(viewBinding.etIndications, it.applicableDisease)
                ViewClickUtils.setEditText(viewBinding.etAttending, it.indicationsDisease)

                // The radio is set before renderDrugList fills the adapter. If this change reaches
                // the rbHerbal listener, the adapter is still empty, so the listener only syncs
                // isHerbal and no confirm dialog is shown.
                viewBinding.rbGrain.isChecked = it.dosage == "KL"
                isHerbal = !viewBinding.rbGrain.isChecked

                // Stores the loaded detail in the session alongside drugs and usage.
                CommonRecipeState.session.detail = it
                renderDrugList(it.drugs)
            }
        }
    }
}

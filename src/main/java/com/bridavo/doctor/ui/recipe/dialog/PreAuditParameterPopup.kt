/*
 * Collects the parameters for a prescription pre-analysis request in a centered dialog and passes
 * them to onConfirm as a PreAnalysisRequestBean. Each parameter field opens a DropDownBoxPopup
 * anchored to it, and the picked string is written back into that TextView. On confirm the current
 * texts are read and turned into the bean's values, so the TextViews themselves hold the dialog's
 * state. The medical type line only reflects RecipeConfig.FeeTypeCache.presMark and is not in the
 * clickable set.
 */
package com.bridavo.doctor.ui.recipe.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.recipe.PreAnalysisRequestBean
import com.bridavo.doctor.databinding.PopupPreAuditParameterBinding
import com.bridavo.doctor.ui.recipe.RecipeConfig
import app.http.setOnClickListeners
import app.util.appendFormLabel
/**
 * @类描述：处方前置分析参数弹窗
 */
@SuppressLint("ViewConstructor")
class PreAuditParameterPopup(
    context: Context,
    private val onConfirm: (PreAnalysisRequestBean) -> Unit
) : CenterPopupView(context) {

    private val viewBinding by lazy { PopupPreAuditParameterBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_pre_audit_parameter

    /**
     * 80% of the screen width, e.g. 1080 px gives 864 px.
     */
    override fun getMaxWidth(): Int = (ScreenUtils.getScreenWidth() * 0.8).toInt()

    override fun onCreate() {
        super.onCreate()

        viewBinding.run {
            // Only the exact value "mb" selects the chronic or serious illness outpatient label;
            // any other value, including null, shows the ordinary outpatient label.
            tvMedType.text = if (RecipeConfig.FeeTypeCache.presMark == "mb") {
                "门诊慢/大病"
            } else {
                "普通门诊"
            }

            tvMedTypeLabel.appendFormLabel("医疗类别")
            tvDrordTypeLabel.appendFormLabel("长期医嘱")
            tvMatnStasLabel.appendFormLabel("生育状态")
            tvInsuTypeLabel.appendFormLabel("险种类别")
            tvInsuplcTypeLabel.appendFormLabel("参保类型")
            tvCrowdTypeLabel.appendFormLabel("人群类别")

            setOnClickListeners(
                arrayOf(
                    tvConfirm, tvCancel,
                    tvDrordType, tvMatnStas, tvInsuType, tvInsuplcType, tvCrowdType
                )
            ) { view ->
                when (view) {
                    tvConfirm -> {
                        val bean = PreAnalysisRequestBean().apply {
                            // Compared as text: only an exact "是" yields "1", while "否" or any
                            // other text yields "0".
                            longDoctorAdvice = if (tvDrordType.text == "是") "1" else "0"
                            // Maps the chosen status label to a code, e.g. "妊娠期" gives "3"; "未知"
                            // and any unlisted text fall through to "0".
                            bearStatus = when (tvMatnStas.text.toString()) {
                                "非妊娠期或哺乳期" -> "1"
                                "近期有生育计划" -> "2"
                                "妊娠期" -> "3"
                                "哺乳期" -> "4"
                                else -> "0"
                            }
                            // The remaining three fields are sent as their displayed labels rather
                            // than as codes.
                            typeOfInsurance = tvInsuType.text.toString()
                            insuredType = tvInsuplcType.text.toString()
                            populationCategory = tvCrowdType.text.toString()
                        }
                        onConfirm.invoke(bean)
                        dismiss()
                    }
                    tvCancel -> dismiss()
                    tvDrordType -> showDropDown(tvDrordType, mutableListOf("是", "否"))
                    tvMatnStas -> showDropDown(
                        tvMatnStas, mutableListOf("未知", "非妊娠期或哺乳期", "近期有生育计划", "妊娠期", "哺乳期")
                    )
                    tvInsuType -> showDropDown(tvInsuType, mutableListOf("医疗", "工伤", "生育"))
                    tvInsuplcType -> showDropDown(
                        tvInsuplcType, mutableListOf("市医保", "省医保", "省内异地", "省外异地")
                    )
                    tvCrowdType -> showDropDown(tvCrowdType, mutableListOf("职工", "居民"))
                }
            }
        }
    }

    private fun showDropDown(view: TextView, list: MutableList<String>) {
        XPopup.Builder(context)
            .atView(view)
            .hasShadowBg(false)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(DropDownBoxPopup(context, list) {
                // Overwrites the anchor's text with the chosen entry, which is what the confirm
                // branch later reads back.
                view.text = it
            })
            .show()
    }
}

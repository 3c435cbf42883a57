/*
 * Validates a chosen recipe type against the cached fee type and visit source before opening it.
 * Each failed check shows a toast and returns, so only the first failure is reported and nothing
 * opens.
 */
package com.bridavo.doctor.ui.recipe

import app.labels.MedicareFeeTypes
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.recipe.RecipeTypeBean

internal class RecipeTypeSelectHandler(private val activity: RecipeCreateActivity) :
    (RecipeTypeBean) -> Unit {
    override fun invoke(recipeType: RecipeTypeBean) {
        onRecipeTypeSelected(recipeType)
    }

    private fun onRecipeTypeSelected(recipeType: RecipeTypeBean) {
        // These three checks apply only to the "treatment" code.
        if (recipeType.code == "treatment") {
            val feeType = RecipeConfig.FeeTypeCache.selectedFeeType()
            if (feeType?.feeTypeCode == "fenQiDaiShou") {
                ToastUtils.x("分期代收不支持服务项目")
                return
            }
            val selectedFeeType = RecipeConfig.FeeTypeCache.selectedFeeType()
            if (selectedFeeType?.feeTypeCode == "waiPeiChuFang") {
                ToastUtils.x("外配处方不支持服务项目")
                return
            }
            if (MedicareFeeTypes.isConsultFee(RecipeConfig.FeeTypeCache.openRecipeInfo()?.source)) {
                ToastUtils.x("互联网诊疗仅能为有需求的患者开具药品处方")
                return
            }
        }

        // Applies to every code; with one type already added, size 1 >= 1 rejects a second.
        val selectedFeeType = RecipeConfig.FeeTypeCache.selectedFeeType()
        if (selectedFeeType?.feeTypeCode == "waiPeiChuFang") {
            if (RecipeConfig.FeeTypeCache.addedRecipeTypes().size >= 1) {
                ToastUtils.x("外配处方仅支持添加1个类型")
                return
            }
        }

        // Runs last, so fee-type messages take precedence over this one; only a flag of exactly 1
        // passes.
        if (recipeType.flag != 1) {
            ToastUtils.x("暂无权限")
            return
        }

        activity.openRecipeType(recipeType)
    }
}

/*
 * Passes a chosen fee type straight to the activity, which applies the selection.
 */
package com.bridavo.doctor.ui.recipe

import com.bridavo.doctor.bean.recipe.medicare.FeeTypeBean

internal class FeeTypeSelectHandler(private val activity: RecipeCreateActivity) : (FeeTypeBean) -> Unit {
    override fun invoke(feeType: FeeTypeBean) {
        onFeeTypeSelected(feeType)
    }

    private fun onFeeTypeSelected(feeType: FeeTypeBean) {
        // Adds no checks of its own; all handling is left to the activity.
        activity.applyFeeTypeSelection(feeType)
    }
}

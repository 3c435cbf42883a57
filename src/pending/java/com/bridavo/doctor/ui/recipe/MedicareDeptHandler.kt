/*
 * Handles a chosen medicare department by storing it on the activity and showing its name.
 */
package com.bridavo.doctor.ui.recipe

import com.bridavo.doctor.bean.recipe.medicare.DeptByMedicareBean

internal class MedicareDeptHandler(private val activity: RecipeCreateActivity) :
    (DeptByMedicareBean) -> Unit {
    override fun invoke(medicareBean: DeptByMedicareBean) {
        onMedicareDeptSelected(medicareBean)
    }

    private fun onMedicareDeptSelected(medicareBean: DeptByMedicareBean) {
        // Stored before the label updates, so the text always matches the saved department.
        activity.setMedicareDept(medicareBean)
        activity.binding.includeEmr.tvDept.setText(medicareBean.medicareDeptName)
    }
}

/*
 * Maps an action string to the matching trigger on the recipe activity.
 */
package com.bridavo.doctor.ui.recipe

import com.bridavo.doctor.ui.inquiry.InquiryType

internal class ActionSelectHandler(private val activity: RecipeCreateActivity) : (String) -> Unit {
    override fun invoke(action: String) {
        onActionSelected(action)
    }

    private fun onActionSelected(action: String) {
        // Matching is exact and case-sensitive; any other string does nothing.
        when (action) {
            "AIAnalyze" -> activity.triggerComplaintAnalysis()
            "InquirySheet" -> activity.triggerInquiryHistory(InquiryType.CiteBzzs)
        }
    }
}

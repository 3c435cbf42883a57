/*
 * Routes clicks from the EMR layout and a few activity views to actions on the recipe activity.
 * Each click is matched against known views, and the first match runs. Patient-based actions read
 * the current patient from RecipeConfig.FeeTypeCache and silently do nothing when none is set.
 */
package com.bridavo.doctor.ui.recipe

import android.view.View
import com.bridavo.doctor.databinding.LayoutEmrRootBinding
import com.bridavo.doctor.ui.emr.EmrListActivity
import com.bridavo.doctor.ui.inquiry.InquiryType
import com.bridavo.doctor.ui.recipe.medicare.InsuranceInformationInquiryActivity
import com.bridavo.doctor.ui.recipe.medicare.MedicalVisitRecordsActivity

internal class EmrClickHandler(
    private val binding: LayoutEmrRootBinding,
    private val activity: RecipeCreateActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        onViewClick(view)
    }

    private fun onViewClick(view: View) {
        // Branch conditions are checked top to bottom by equality, so a view that matches no
        // branch is ignored.
        when (view) {
            binding.tvFeeType -> activity.triggerFeeTypeChange()
            binding.tvDept -> activity.triggerDeptSelect()
            // The add-item binding is fetched again each time this branch is checked, so it
            // reflects whatever binding the activity currently returns.
            activity.getAddItemBinding().tvAdd -> activity.triggerAddItem()
            binding.tvMhsRecord -> {
                // Without a current patient the records screen is not opened.
                RecipeConfig.FeeTypeCache.currentPatient()?.run {
                    MedicalVisitRecordsActivity.start(
                        activity = activity,
                        identityCard = this.patientIdCardNoText
                    )
                }
            }

            binding.tvInsuranceInfo -> {
                // Patient and selected fee type are read from the same cache; the fee type code
                // may be null.
                RecipeConfig.FeeTypeCache.run {
                    val patient = this.currentPatient()
                    if (patient != null) {
                        InsuranceInformationInquiryActivity.start(
                            activity = activity,
                            identityCard = patient.patientIdCardNoText,
                            patientName = patient.patientName,
                            feeTypeCode = this.selectedFeeType()?.feeTypeCode
                        )
                    }
                }
            }

            binding.tvPastEmr -> {
                RecipeConfig.FeeTypeCache.currentPatient()?.let { patient ->
                    EmrListActivity.start(activity, patient.patientId.toString())
                }
            }

            // This view lives on the activity's own binding, not the EMR layout; the submit is
            // called with true.
            activity.binding.tvComplete -> {
                activity.triggerSubmit(true)
            }

            binding.tvWriteInquiry -> {
                activity.triggerInquirySheetPopup()
            }

            binding.tvInquiryReport -> {
                activity.triggerInquiryHistory(InquiryType.Cite)
            }

            activity.getAddItemBinding().tvAiInquiry -> {
                activity.triggerInquiryHistory(InquiryType.CiteZyjy)
            }
        }
    }
}

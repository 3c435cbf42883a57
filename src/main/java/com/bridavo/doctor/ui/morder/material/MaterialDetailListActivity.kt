/*
 * Shows one prescription's material details: header fields, patient info, an optional comment, the
 * doctor's signature image, the total price and a list of products. `start` opens the screen with
 * the recipe id as an intent extra. On init the list is set up and `requestDetail` asks the view
 * model for the prescription, showing loading until the observed result arrives. Only a
 * `PrescriptionInfoResp` result is rendered, as bold spans plus the adapter's product list.
 */
package com.bridavo.doctor.ui.morder.material

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.recipe.list.PrescriptionInfoResp
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityMaterialDetailListBinding
import decoration.SpaceItemDecoration2
import app.util.setVisible
import app.recipe.viewmodel.RecipeDetailViewModel

class MaterialDetailListActivity : BaseVBActivity<ActivityMaterialDetailListBinding>() {

    companion object {
        /**
         * Does nothing when `activity` is null; a null `recipeId` is still put into the extra.
         */
        fun start(activity: Activity?, recipeId: String?) {
            activity?.let {
                val intent = Intent(it, MaterialDetailListActivity::class.java)
                intent.putExtra("recipeId", recipeId)
                it.startActivity(intent)
            }
        }
    }

    private val viewModel: RecipeDetailViewModel by viewModels()
    private val adapter by lazy { MaterialListAdapter() }
    /**
     * Lazy so the intent is read only on first use; null when the extra is absent.
     */
    private val recipeId by lazy { intent.getStringExtra("recipeId") }

    override fun initData2(b: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.rvList.apply {
            addItemDecoration(
                SpaceItemDecoration2(
                    1f,
                    ColorUtils.getColor(R.color.color_f1f1f1)
                )
            )
            adapter = this@MaterialDetailListActivity.adapter
        }
        requestDetail()

    }

    private fun requestDetail() {
        showLoading()
        // Each call registers a new observer bound to this activity's lifecycle; loading is hidden
        // for every emission, and non-`PrescriptionInfoResp` values are then ignored.
        viewModel.getPrescription(recipeId).observe(this) {
            hideLoading()
            showPrescription(it as? PrescriptionInfoResp ?: return@observe)
        }
    }

    private fun showPrescription(resp: PrescriptionInfoResp) {
        // Falls back to the organization name when the title is null or blank.
        binding.tvTitleRecipe.text =
            if (resp.presTitle.isNullOrBlank()) resp.organizationName else resp.presTitle
        // String templates turn a null field into the text "null".
        SpanUtils.with(binding.tvRecipeNo).append("${resp.no}").setBold().create()
        SpanUtils.with(binding.tvWriteRecipeTime).append("${resp.createDate}").setBold().create()
        SpanUtils.with(binding.tvDiagnosis).append("${resp.clinicalDiagnosis}").setBold().create()
        SpanUtils.with(binding.tvDept).append("${resp.deptName}").setBold().create()
        // For the "waiPeiChuFang" fee type the settlement view is left untouched.
        if (resp.feeTypeCode != "waiPeiChuFang") {
            SpanUtils.with(binding.tvSettlementMethod).append("${resp.feeTypeShortName}").setBold().create()
        }
        SpanUtils.with(binding.tvPatientName).append("${resp.patientName}").setBold().create()
        SpanUtils.with(binding.tvPatientGender).append("${resp.patientSex}").setBold().create()
        // A null age shows only the suffix, giving "岁".
        SpanUtils.with(binding.tvPatientAge).append("${resp.patientAge ?: ""}岁").setBold().create()
        // The comment view is only ever made visible here, never hidden.
        if (!resp.comments.isNullOrBlank()) {
            binding.tvComment.setVisible(true)
            SpanUtils.with(binding.tvComment)
                .append("补充说明：")
                .setFontFamily("sans-serif-medium")
                .append("${resp.comments}")
                .create()
        }
        binding.ivDoctorSign.apply {
            Glide.with(this).load(resp.doctorSign)
                .into(this)
        }
        binding.tvTotalPrice.text = "材料合计：¥${resp.prescriptionPrice}"
        // Replaces the adapter's rows with this prescription's products.
        adapter.setNewData(resp.productList)
    }
}

/*
 * Builds a recipe in the shared DoctorSignConfig store. It shows the user's department and the
 * loaded patient, counts characters in the diagnosis and additional-notes fields, and lists the
 * drugs held in DoctorSignConfig.drugXiList. The list is read again on every resume, so drugs
 * picked in AddDrugXiActivity appear on return. Submit checks the input, writes the diagnosis and
 * comments into DoctorSignConfig and opens RecipePreviewActivity. Destroying the screen clears
 * that shared state.
 */
package com.bridavo.doctor.ui.recipe.xi

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.common.BaseVmActivity
import com.bridavo.doctor.databinding.ActivityWriteRecipeXiBinding
import com.bridavo.doctor.ui.recipe.DoctorSignConfig
import com.bridavo.doctor.ui.recipe.DrugSelector
import com.bridavo.doctor.ui.recipe.RecipePreviewActivity
import com.bridavo.doctor.ui.recipe.adapter.WriteDrugsXiAdapter
import com.bridavo.doctor.ui.recipe.viewmodel.WriteRecipeViewModel
import com.bridavo.doctor.widget.DialogHelper

import app.AppInitializer
import app.http.ViewClickUtils

import java.util.Locale

class WriteRecipeXiActivity : BaseVmActivity<ActivityWriteRecipeXiBinding, WriteRecipeViewModel>() {

    /**
     * A single adapter instance is kept because refreshDrugList and the delete and submit handlers
     * all read or replace its data.
     */
    private val adapter: WriteDrugsXiAdapter by lazy { WriteDrugsXiAdapter() }

    override fun inflateBinding(inflater: LayoutInflater): ActivityWriteRecipeXiBinding =
        ActivityWriteRecipeXiBinding.inflate(inflater)

    override fun initData(savedInstanceState: Bundle?) {
        viewBinding.titleBarView.onLeftBtnClickListener = { finish() }
        // With no user, the department text is set to null, which shows as empty.
        viewBinding.tvDepartment.text = AppInitializer.getUser()?.deptName
        viewBinding.etDiagnosisDetail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                // The label shows the current length against a fixed 200, e.g. 15 characters gives
                // "15/200". This watcher only updates the label and does not stop longer input.
                viewBinding.tvDiagnosisCount.text = String.format(Locale.CHINA, "%s/200", text.length)
            }
        })
        viewBinding.etAdditionalDetail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                viewBinding.tvAdditionalCount.text = String.format(Locale.CHINA, "%s/200", text.length)
            }
        })
        viewBinding.rvDrugsList.layoutManager = LinearLayoutManager(viewBinding.rvDrugsList.context)
        viewBinding.rvDrugsList.adapter = adapter

        // The result is not used here; it arrives through patientInfo, which initObserver binds to
        // the name and gender/age views.
        mViewModel.loadPatientInfo(DoctorSignConfig.patientId.toString())
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.patientInfo.observe(this) {
            // A null value is ignored, so the views keep their previous text. Otherwise sexText
            // "X" and ageText "30" show as "X    30 岁".
            if (it != null) {
                viewBinding.tvPatientName.text = it.patientName
                viewBinding.tvPatientGenderAge.text = it.sexText + "    " + it.ageText + " 岁"
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared recipe state, including the drug list, once this screen is gone.
        DoctorSignConfig.clearSign(true)
    }

    override fun onResume() {
        super.onResume()
        // Runs on first display and after returning from the add-drug screen, so the list always
        // reflects DoctorSignConfig.
        refreshDrugList()
    }

    fun refreshDrugList() {
        adapter.setNewData(DoctorSignConfig.drugXiList)
        // The clear-all icon only shows when there is at least one drug.
        viewBinding.ivDelete.visibility = if (adapter.data.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun initListener() {
        super.initListener()
        ViewClickUtils.setClickListeners(arrayOf(viewBinding.llAddDrug, viewBinding.tvSubmit, viewBinding.ivDelete)) {
            when {
                it === viewBinding.llAddDrug -> {
                    // Clears any earlier selection before the add screen opens.
                    DrugSelector.reset()
                    startActivity(Intent(this, AddDrugXiActivity::class.java))
                }

                it === viewBinding.ivDelete -> {
                    DialogHelper.showConfirmDialog("温馨提示", "确定要清空所有药品吗？") {
                        // Runs only after the user confirms. It clears the shared store and also
                        // empties the adapter and hides the icon, so the screen matches without
                        // waiting for onResume.
                        DoctorSignConfig.clearSign(true)
                        adapter.setNewData(null)
                        viewBinding.ivDelete.visibility = View.GONE
                    }
                }

                it === viewBinding.tvSubmit -> {
                    val diagnosis = viewBinding.etDiagnosisDetail.text.toString()
                    // Text of only spaces counts as blank, but accepted text is stored untrimmed.
                    if (diagnosis.isBlank()) {
                        ToastUtils.showShort("请输入诊断名称")
                        return@setClickListeners
                    }

                    // Checked after the diagnosis, so only the first failing rule shows a toast.
                    if (adapter.data.isEmpty()) {
                        ToastUtils.showShort("请选择药品")
                        return@setClickListeners
                    }
                    // Written only when both checks pass, so a rejected submit leaves the stored
                    // values unchanged.
                    DoctorSignConfig.diseasesName = diagnosis
                    DoctorSignConfig.comments = viewBinding.etAdditionalDetail.text.toString()
                    startActivity(Intent(this, RecipePreviewActivity::class.java))
                }
            }
        }
    }
}

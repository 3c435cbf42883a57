package com.bridavo.doctor.ui.recipe.zhong

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.bridavo.doctor.bean.patient.PatientInfo
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityWriteRecipeZyBinding
import com.bridavo.doctor.ui.recipe.DoctorSignConfig
import com.bridavo.doctor.ui.recipe.DrugSelector
import com.bridavo.doctor.ui.recipe.DrugTypeHelper
import com.bridavo.doctor.ui.recipe.MyRecipeListActivity
import com.bridavo.doctor.ui.recipe.RecipePreviewActivity
import com.bridavo.doctor.ui.recipe.adapter.zhong.WriteDrugsZYAdapter
import com.bridavo.doctor.ui.recipe.viewmodel.WriteRecipeViewModel
import com.bridavo.doctor.widget.DialogHelper
import app.AppInitializer
import app.http.ViewClickUtils
import java.util.Locale

/**
 * Screen for writing a prescription draft kept in the shared DoctorSignConfig object: it shows
 * patient details, diagnosis and note inputs with character counters, the chosen drugs in a
 * wrapping list, and buttons to add drugs, reuse a saved plan, submit or clear everything.
 */
class WriteRecipeZYActivity :
    BaseVBActivity<ActivityWriteRecipeZyBinding>() {

    /**
     * Obtained through the viewModels delegate, so the instance is tied to this activity;
     * loadPatientInfo fills its patientInfo LiveData.
     */
    private val viewModelLazy by viewModels<WriteRecipeViewModel>()
    /**
     * Held as a Lazy so that drugsAdapter below can delegate to it; the adapter is created on
     * first access.
     */
    private val adapterLazy = lazy { WriteDrugsZYAdapter() }
    /**
     * A null info leaves the previous name and gender/age text on screen; gender and age are
     * joined by four spaces, with the age suffix after the age.
     */
    private fun tryShowPatientInfo(info: PatientInfo?) {
        if (info != null) {
            binding.tvPatientName.text = info.patientName
            binding.tvPatientGenderAge.text = "${info.sexText}    ${info.ageText} 岁"
        }
    }

    private val viewModel: WriteRecipeViewModel get() = viewModelLazy
    override fun initObserver() {
        super.initObserver()
        // Bound to this activity's lifecycle, so updates arrive only while it is started; the
        // value comes from the loadPatientInfo call at the end of initData2.
        viewModel.patientInfo.observe(this) {
            tryShowPatientInfo(it)
        }
    }

    val drugsAdapter: WriteDrugsZYAdapter by adapterLazy
    override fun initData2(savedInstanceState: Bundle?) {
        // Uses the utility library's workaround so the content resizes when the soft keyboard
        // opens.
        KeyboardUtils.fixAndroidBug5497(this)
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        // With no logged-in user, the department text is set to null and shows empty.
        binding.tvDepartment.text = AppInitializer.getUser()?.deptName
        // The counter shows the character count of the current text over 200, e.g. typing "abc"
        // shows "3/200"; only the display is updated here.
        binding.etDiagnosisDetail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.tvDiagnosisCount.text =
                    String.format(Locale.CHINA, "%s/200", s.toString().length)
            }
        })
        binding.etAdditionalDetail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.tvAdditionalCount.text =
                    String.format(Locale.CHINA, "%s/200", s.toString().length)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        binding.rvDrugsList.apply {
            val manager = FlexboxLayoutManager(context)
            // Flexbox constants 1, 0, 0 mean wrap, row direction and start alignment, so drug
            // items run left to right and wrap onto new lines.
            manager.setFlexWrap(1)
            manager.setFlexDirection(0)
            manager.setJustifyContent(0)
            layoutManager = manager
            adapter = drugsAdapter
        }
        // The answer comes back through the patientInfo observer set up in initObserver, not as a
        // return value.
        viewModel.loadPatientInfo(DoctorSignConfig.patientId.toString())


    }

    @SuppressLint("SetTextI18n")
    fun refreshView() {
        // The drug selection is reset on every refresh, before the screen is filled from DoctorSignConfig
        // again.
        DrugSelector.reset()
        val signInfo = DoctorSignConfig
        val drugType = signInfo.drugType
        // When drugType is null, the whole refresh is skipped, so the drug list and usage rows
        // keep whatever they last showed.
        drugType?.let {
            binding.tvDrugType.text = DrugTypeHelper.getDrugTypeName(drugType)
            // The process-method row is visible only for drug type "YP", though its text is set
            // for every type.
            binding.tvProcessMethod.visibility=if("YP" == drugType) View.VISIBLE else View.GONE
            val processMethod = signInfo.processMethod
            var name = "无"
            // Falls back to "无" when there is no process method or its name is blank; otherwise
            // name and specification are joined by a dash, e.g. "A" and "B" give "A-B".
            if (!processMethod?.name.isNullOrBlank()) {
                val temp = signInfo.processMethod
                val temp2 = signInfo.processMethod
                name = "${temp?.name}-${temp2?.specification}"
            }
            binding.tvProcessMethod.text = "加工方式：$name"
            val usage = signInfo.usage
            // A null usage leaves the usage, contraindication and take-time rows unchanged.
            usage?.let {
                binding.tvUseMethod.text =
                    "用法用量： 共${usage.number}剂 ${usage.medicineUsage} ${usage.medicineFreq} ${usage.dosage}"
                val contraindications = if (usage.contraindications.isNullOrBlank()) {
                    "无"
                } else usage.contraindications
                binding.tvContraindications.text = "用药禁忌：$contraindications"
                val medicationTime = if (usage.medicationTime.isNullOrBlank()) {
                    "无"
                } else usage.medicationTime
                binding.tvTakeTime.text = "服药时间：$medicationTime"
            }
            drugsAdapter.setNewData(signInfo.drugList)
            // llDrugType is only made visible here; within this class it is hidden again only by
            // resetForm.
            if (drugsAdapter.data.isNotEmpty()) {
                binding.llDrugType.visibility = View.VISIBLE
            }
            // For "classical" recipes the add-drug button is hidden, and only resetForm shows it
            // again.
            if ("classical" == signInfo.recipeType) {
                binding.tvAddDrug.visibility = View.GONE
            }
        }
    }

    override fun initListener() {
        super.initListener()
        // One handler serves all four views; it picks the branch by identity comparison, and each
        // branch returns so only one action runs.
        ViewClickUtils.setViewsClickListener(
            binding.tvAddDrug,
            binding.tvInvokePlan,
            binding.tvSubmit,
            binding.ivDelete
        ) {
            if (it === binding.ivDelete) {
                // resetForm runs only if the user confirms the dialog.
                DialogHelper.confirm("温馨提示", "确定要清空所有药品吗？") {
                    resetForm()
                }
                return@setViewsClickListener
            }
            if (it === binding.tvAddDrug) {
                // With no drugs yet, the user first picks a drug type; otherwise they go straight
                // to adding drugs.
                DrugSelector.addDrugs()
                if (drugsAdapter.data.isEmpty()) {
                    startActivity(Intent(this, SelectDrugsTypeZhongActivity::class.java))
                } else {
                    startActivity(Intent(this, AddDrugZYActivity::class.java))
                }
                return@setViewsClickListener

            }
            if (it === binding.tvInvokePlan) {
                // The "isInvoke" extra is passed as the string "1", not a boolean.
                startActivity(
                    Intent(this, MyRecipeListActivity::class.java)
                        .putExtra("isInvoke", "1")
                )
                return@setViewsClickListener
            }
            if (it === binding.tvSubmit) {

                // The text is not trimmed; isBlank rejects whitespace-only input, but the stored
                // name keeps any surrounding spaces.
                val trim = binding.etDiagnosisDetail.text.toString()
                // also runs the toast first and then returns from the click lambda, which ends
                // this submit attempt.
                if (trim.isBlank()) ToastUtils.showShort("请填写诊断名称").also { return@setViewsClickListener }
                // The diagnosis is stored before the drug check, so it stays in DoctorSignConfig even when
                // submit stops on an empty drug list.
                DoctorSignConfig.diseasesName = trim
                if (drugsAdapter.data.isEmpty()) ToastUtils.showShort("请添加药品").also { return@setViewsClickListener }
                // Notes are optional and may be stored as an empty string.
                DoctorSignConfig.comments = binding.etAdditionalDetail.text.toString()
                startActivity(Intent(this, RecipePreviewActivity::class.java))
            }

        }
    }

    /**
     * The form is rebuilt from DoctorSignConfig on every resume, so drugs and usage picked on the add-drug
     * screens appear once the user comes back here.
     */
    override fun onResume() {
        super.onResume()
        refreshView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared DoctorSignConfig draft when this screen closes, so a later prescription does
        // not start with these drugs.
        DoctorSignConfig.clearSign(true)
    }

    /**
     * Puts every label and visibility back to its empty starting state, which refreshView does not
     * do when drugType is null.
     */
    fun resetForm() {
        binding.tvDrugType.text = ""
        binding.tvUseMethod.text = ""
        binding.tvContraindications.text = ""
        binding.tvTakeTime.text = ""
        binding.llDrugType.visibility = View.GONE
        binding.tvAddDrug.visibility = View.VISIBLE
        binding.tvProcessMethod.visibility=View.GONE
        // DoctorSignConfig is cleared as well, so the next onResume does not load the old drugs back.
        drugsAdapter.setNewData(null)
        DoctorSignConfig.clearSign(true)
    }
}

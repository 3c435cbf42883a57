package com.bridavo.doctor.ui.recipe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.bridavo.doctor.bean.recipe.ElectronicSignatureBean
import com.bridavo.doctor.common.BaseVmActivity
import com.bridavo.doctor.databinding.ActivityRecipeBinding
import com.bridavo.doctor.ui.recipe.signature.SignDrawActivity
import com.bridavo.doctor.ui.recipe.xi.WriteRecipeXiActivity
import com.bridavo.doctor.ui.recipe.zhong.WriteRecipeZYActivity
import shared.doctor.app.module.recipe.DoctorSignConfig
import shared.doctor.app.module.recipe.vm.RecipeViewModel
import shared.doctor.app.util.DialogUtils
import shared.doctor.app.view.ViewClickUtils

/*
 *处方流程入口页面
 */
class RecipeActivity : BaseVmActivity<ActivityRecipeBinding, RecipeViewModel>() {
    //当前点击的view
    private lateinit var curView: View

    override fun inflateBinding(inflater: LayoutInflater): ActivityRecipeBinding {
        return ActivityRecipeBinding.inflate(inflater)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.signatureLiveData.observe(this) { bean -> handleSignature(bean) }
    }

    private fun handleSignature(bean: ElectronicSignatureBean?) {
        dismissLoading()
        bean ?: return
        // A null or blank signature blocks both recipe screens. The dialog cannot be dismissed by
        // cancelling.
        if (bean.electronicSignature.isNullOrBlank()) {
            DialogUtils.create(this)
                .setMessage("您还没有设置电子签名，请前去设置~")
                .setConfirmText("去签名")
                .setCancelable(false)
                .setOnConfirm { openSignDraw() }
                .show()
        } else {
            // The signature is stored in the shared config before either recipe screen starts.
            DoctorSignConfig.apply {
                electronicSignature = bean.electronicSignature
                // curView is set by the click handler before fetchSignature, and it picks the
                // target screen.
                if (curView == binding.tvXiDrugs) {
                    // drugType is set only on this branch. The other branch keeps whatever clear()
                    // left.
                    drugType = "CY"
                    startActivity(Intent(this@RecipeActivity, WriteRecipeXiActivity::class.java))
                } else if (curView == binding.tvZhongDrugs) {//中药处方
                    startActivity(Intent(this@RecipeActivity, WriteRecipeZYActivity::class.java))
                }
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        intent?.run {
            // Clear first so values from an earlier recipe flow do not carry into this one.
            DoctorSignConfig.clear()
            DoctorSignConfig.patientId = getStringExtra("patientId")
            // A missing RecipeType falls back to "RecipeTypeNormal". The other extras may stay
            // null.
            DoctorSignConfig.recipeType = getStringExtra("RecipeType") ?: "RecipeTypeNormal"
            DoctorSignConfig.userId = getStringExtra("userId")
            DoctorSignConfig.askSheetNo = getStringExtra("askSheetNo")
        }
    }

    override fun onViewClicked() {
        super.onViewClicked()
        ViewClickUtils.onClick(binding.tvXiDrugs, binding.tvZhongDrugs) { view ->
            curView = view
            showLoading()
            // The signature is fetched again on every click, so one drawn in SignDrawActivity is
            // found next time.
            viewModel.fetchSignature()
        }
    }

    private fun openSignDraw() {
        startActivity(Intent(this, SignDrawActivity::class.java))
    }

    companion object {
        /**
         * askSheetNo and userId default to "" rather than null, so a start through here never
         * leaves them null in the config.
         */
        fun start(
            activity: Activity,
            sRecipeType: String,
            patientId: String,
            askSheetNo: String = "",
            userId: String = ""
        ) {
            val intent = Intent(activity, RecipeActivity::class.java)
            intent.putExtra("RecipeType", sRecipeType)
            intent.putExtra("patientId", patientId)
            intent.putExtra("askSheetNo", askSheetNo)
            intent.putExtra("userId", userId)
            activity.startActivity(intent)
        }
    }
}

/*
 * Starts the prescription flow. It copies patient and prescription data from the intent into the
 * shared DoctorSignConfig. A tap on either the Western or Chinese medicine button fetches the
 * doctor's electronic signature. With no signature, a dialog leads to the signature drawing
 * screen. With one, it is stored and the matching writing screen opens. curView carries the tapped
 * button from the click handler to the signature callback.
 */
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
import com.bridavo.doctor.widget.DialogHelper
import app.http.ViewClickUtils
import signature.SignatureViewModel

/*
 *处方流程入口页面
 */
class RecipeActivity : BaseVmActivity<ActivityRecipeBinding, SignatureViewModel>() {
    //当前点击的view
    private lateinit var curView: View

    override fun inflateBinding(inflater: LayoutInflater): ActivityRecipeBinding {
        return ActivityRecipeBinding.inflate(inflater)
    }

    /**
     * Loading is hidden before the null check, so a null result only clears the spinner.
     */
    private fun handleSignature(bean: ElectronicSignatureBean?) {
        hideLoading()
        bean ?: return
        // A null or blank signature stores nothing and offers a button that opens
        // SignDrawActivity.
        if (bean.electronicSignature.isNullOrBlank()) {
            DialogHelper.showMessageDialog(null, "您还没有设置电子签名，请前去设置~", "去签名", false) { openSignDraw() }
        } else {
            DoctorSignConfig.apply {
                electronicSignature = bean.electronicSignature
                // curView is set by the click handler before the signature is fetched, and it picks the
                // target screen.
                if (curView == viewBinding.tvXiDrugs) {
                    // drugType is "CY" on this branch. The other branch clears it, so the "CY" of an
                    // earlier Western click does not carry over.
                    drugType = "CY"
                    startActivity(Intent(this@RecipeActivity, WriteRecipeXiActivity::class.java))
                } else if (curView == viewBinding.tvZhongDrugs) {//中药处方
                    drugType = null
                    startActivity(Intent(this@RecipeActivity, WriteRecipeZYActivity::class.java))
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewBinding.titleBarView.onLeftBtnClickListener = { finish() }
        intent?.run {
            // Cleared first, so values from an earlier flow cannot remain. recipeType falls back
            // to "RecipeTypeNormal" when the extra is missing.
            DoctorSignConfig.clear()
            DoctorSignConfig.patientId = getStringExtra("patientId")
            DoctorSignConfig.recipeType = getStringExtra("RecipeType") ?: "RecipeTypeNormal"
            DoctorSignConfig.userId = getStringExtra("userId")
            DoctorSignConfig.askSheetNo = getStringExtra("askSheetNo")
        }
    }

    override fun initListener() {
        super.initListener()
        // Every tap asks for the signature again and observes the LiveData it returns with this
        // activity's lifecycle.
        ViewClickUtils.onClick(viewBinding.tvXiDrugs, viewBinding.tvZhongDrugs) { view ->
            curView = view
            showLoading()
            // The safe cast turns a value of any other type into null, which handleSignature
            // treats as no result.
            mViewModel.getElectronicSignature().observe(this) { handleSignature(it as? ElectronicSignatureBean) }
        }
    }

    private fun openSignDraw() {
        startActivity(Intent(this, SignDrawActivity::class.java))
    }

    companion object {
        /**
         * askSheetNo and userId default to empty strings, so all four extras are always put on the
         * intent.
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

package com.bridavo.doctor.ui.recipe.platform

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityAllPlatformRecipesBinding

/**
 * 全部经方: the platform's classical prescriptions of one dosage form (herbal or grain), to invoke
 * one into the prescription being written when isInvoke is set. The list itself is the platform
 * recipe list fragment, shown in fl_fragment_container with these arguments.
 */
class AllPlatformRecipesActivity : BaseVBActivity<ActivityAllPlatformRecipesBinding>() {

    companion object {
        fun start(activity: Activity?, isInvoke: Boolean, dosageForm: String?) {
            activity?.startActivity(Intent(activity, AllPlatformRecipesActivity::class.java).apply {
                putExtra("isInvoke", isInvoke)
                putExtra("dosageForm", dosageForm)
            })
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitle("全部经方")
        binding.titleBarView.onLeftBtnClickListener = { finish() }
    }
}

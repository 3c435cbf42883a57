/*
 * Hosts PlatformRecipeListFragment in fl_container under the title 全部经典方. It hands the fragment
 * the two extras that start() puts on the intent, plus true as the third argument.
 */
package com.bridavo.doctor.ui.recipe.platform

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bridavo.doctor.R
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityAllPlatformRecipesBinding

/**
 * 全部经典方: every platform classical prescription (the list in its all-recipes form), reached
 * from the banner of a platform list.
 */
class AllPlatformRecipesActivity : BaseVBActivity<ActivityAllPlatformRecipesBinding>() {

    companion object {
        fun start(activity: Activity?, isInvoke: Boolean, dosageForm: String?) {
            activity ?: return
            activity.startActivity(
                Intent(activity, AllPlatformRecipesActivity::class.java)
                    .putExtra("isInvoke", isInvoke)
                    .putExtra("dosageForm", dosageForm)
            )
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitle("全部经典方")
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        // Missing extras fall back to false for isInvoke and null for dosageForm. The fragment is
        // replaced each time initData2 runs.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fl_container,
                PlatformRecipeListFragment.newInstance(
                    intent.getBooleanExtra("isInvoke", false), intent.getStringExtra("dosageForm"), true
                )
            )
            .commit()
    }
}

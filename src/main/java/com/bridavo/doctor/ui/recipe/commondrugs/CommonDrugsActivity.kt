/*
 * Opens a screen that hosts CommonDrugsFragment, created with newInstance(true), in fl_container
 * under a title bar whose left button closes it.
 */
package com.bridavo.doctor.ui.recipe.commondrugs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.KeyboardUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityCommonDrugsBinding

class CommonDrugsActivity : BaseVBActivity<ActivityCommonDrugsBinding>() {

    override fun initData2(savedInstanceState: Bundle?) {
        // Lets the layout resize when the soft keyboard opens, so input fields in the fragment
        // stay visible.
        KeyboardUtils.fixAndroidBug5497(this)
        binding.titleBarView.onLeftBtnClickListener = {
            finish()
        }

        // replace puts one fragment in the container each time this runs, and
        // commitAllowingStateLoss avoids an exception if state was already saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, CommonDrugsFragment.newInstance(true))
            .commitAllowingStateLoss()
    }

    companion object {
        fun start(activity: Activity?) {
            if (activity == null) {
                return
            }

            activity.startActivity(Intent(activity, CommonDrugsActivity::class.java))
        }
    }
}

/*
 * Hosts the feedback form fragment in a container and closes itself when the fragment reports a
 * submit. A title-bar link opens the list of past feedback.
 */
package com.bridavo.doctor.ui.feedback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.KeyboardUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityFeedbackBinding
import app.http.ViewClickUtils

class FeedBackActivity : BaseVBActivity<ActivityFeedbackBinding>() {

    companion object Launcher {
        fun launch(activity: Activity?) {
            activity?.run {
                startActivity(Intent(this, FeedBackActivity::class.java))
            }
        }
    }

    /**
     * Created on first use, so the same instance that gets the submit listener is the one placed
     * in the container.
     */
    private val fragment by lazy {
        FeedBackFragment.newInstance()
    }

    override fun initData2(bundle: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)
        binding.run {
            titleBarView.onLeftBtnClickListener = {
                finish()
            }
            titleBarView.getRightTextView().let {
                it.text = "反馈记录"
                ViewClickUtils.setOnSingleClick(arrayOf(it)) {
                    FeedBackRecordActivity.launch(this@FeedBackActivity)
                }
            }
            // Registered before the transaction, so the fragment already holds its callback when
            // it is attached.
            fragment.setOnSubmitListener {
                finish()
            }
            supportFragmentManager.beginTransaction().replace(R.id.fl_fragment_container, fragment).commit()
        }
    }

}

/*
 * Hosts a CommonPhraseFragment with editing turned on. The title bar's left button closes the
 * screen, and its right text view, labelled and tinted with the main colour, opens the fragment's
 * popup in add mode, because no id is passed.
 */
package com.bridavo.doctor.ui.commonphrase

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.http.singleClick
import com.blankj.utilcode.util.ColorUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityCommonPhraseEditBinding

class CommonPhraseEditActivity : BaseVBActivity<ActivityCommonPhraseEditBinding>() {

    /**
     * Built with canEdit true; the same lazily created instance is committed into the container
     * and called by the right button, so both act on one fragment.
     */
    private val fragment by lazy { CommonPhraseFragment.newInstance(true) }

    companion object {
        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, CommonPhraseEditActivity::class.java))
        }
    }

    override fun initData2(bundle: Bundle?): Unit = with(binding) {
        titleBarView.onLeftBtnClickListener = { finish() }
        with(titleBarView.getRightTextView()) {
            text = "添加"
            setTextColor(ColorUtils.getColor(R.color.mainColor))
            singleClick(this) {
                fragment.showAddEditDialog()
            }
        }

        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_fragment_container, fragment)
            .commit()
    }
}

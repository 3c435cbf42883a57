/*
 * Shows the history records of one patient by hosting a single HistoryRecipeWithPatientFragment,
 * which receives the patient id taken from the launching intent; start builds that intent and does
 * nothing when no activity is given.
 */
package com.bridavo.doctor.ui.recipe.historyrecipe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bridavo.doctor.R
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityHistoryRecipeWithPatientBinding

class HistoryRecipeWithPatientActivity:BaseVBActivity<ActivityHistoryRecipeWithPatientBinding>() {
    /**
     * Read from the "patientId" extra that start puts in, so it may be null when the caller passed
     * null.
     */
    private val patientId by lazy { intent.getStringExtra("patientId") }
    override fun initData2(savedInstanceState: Bundle?) {
        binding.apply {
            titleBarView.setTitle("历史记录")
            titleBarView.onLeftBtnClickListener = { finish() }
        }
        // The fragment manager restores added fragments after recreation, so adding only on a
        // fresh start avoids stacking a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.fl_fragment_container,HistoryRecipeWithPatientFragment.newInstance(patientId))
            }.commit()
        }
    }

    companion object{
        fun start(activity: Activity?,patientId:String?){
            if(activity == null) return
            activity.startActivity(Intent(activity,HistoryRecipeWithPatientActivity::class.java).apply {
                putExtra("patientId",patientId)
            })
        }
    }
}

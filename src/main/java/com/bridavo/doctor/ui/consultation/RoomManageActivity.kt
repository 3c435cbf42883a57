/*
 * Shows room management options for a group id and role read from the launching intent. The
 * manager section is made visible only when the role is 3. Two debounced entries open the
 * set-manager screen or the new-applicant screen, both with the same group id. A null group id is
 * passed on as it is.
 */
package com.bridavo.doctor.ui.consultation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.http.ViewClickUtils
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityRoomManageBinding

class RoomManageActivity : BaseVBActivity<ActivityRoomManageBinding>() {
    private val groupId: String? by lazy {
        intent.getStringExtra("groupId")
    }
    /**
     * A missing extra reads as 0, so the manager section stays hidden.
     */
    private val cloudRole: Int by lazy {
        intent.getIntExtra("cloudRole", 0)
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }

        // Any role other than 3 leaves the section with its layout's default visibility.
        if (cloudRole == 3){
            binding.groupSetManner.visibility = View.VISIBLE
        }
    }

    override fun initObserver() {
        super.initObserver()
        ViewClickUtils.clickWithDebounce(
            binding.tvSetManger,
            binding.tvNewCandidate
        ) { view ->
            when (view) {
                binding.tvSetManger -> {
                    RoomSetMangerActivity.start(this, groupId)
                }

                binding.tvNewCandidate -> {
                    RoomNewApplyMemberActivity.Launcher.start(this, groupId)
                }

                else -> {}
            }
        }
    }

    companion object {
        /**
         * Null arguments are simply not put into the intent, so this screen later reads null for
         * the group id and 0 for the role.
         */
        fun start(activity: Activity?, groupId: String?, cloudRole :Int?) {
            activity?.also {
                val intent = Intent(it, RoomManageActivity::class.java)
                groupId?.let{
                    intent.putExtra("groupId", it)
                }
                cloudRole?.let {
                    intent.putExtra("cloudRole", it)
                }
                it.startActivity(intent)
            }
        }
    }
}

/*
 * Shows the screen that confirms a common recipe was added, inflating its layout through the
 * binding hook. It hands both button clicks to ButtonClickHandler, passing this activity so the
 * handler can launch the editor.
 */
package com.bridavo.doctor.ui.recipe.commonrecipe

import android.os.Bundle
import android.view.LayoutInflater
import app.http.BaseViewModel
import app.http.ViewClickUtils
import com.bridavo.doctor.common.BaseVmActivity
import com.bridavo.doctor.databinding.ActivityCommonAddSuccessBinding

class CommonAddSuccessActivity : BaseVmActivity<ActivityCommonAddSuccessBinding, BaseViewModel>() {
    override fun inflateBinding(inflater: LayoutInflater): ActivityCommonAddSuccessBinding {
        return ActivityCommonAddSuccessBinding.inflate(inflater)
    }
    override fun initObserver() {
        super.initObserver()
        viewBinding.run {
            ViewClickUtils.setOnClickListeners(arrayOf(tvCheck, tvKeepAdd), ButtonClickHandler(viewBinding,this@CommonAddSuccessActivity))
        }
    }

    override fun initData(bundle: Bundle?) {
        // Back on the title bar only closes this screen, while both buttons unwind to the recipe
        // list.
        viewBinding.titleBarView.onLeftBtnClickListener = {
            finish()
        }
    }

}

package com.bridavo.doctor.ui.recipe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityMyRecipeListBinding

/**
 * 我的方案: the host of the common, historical and platform prescription lists. Opened from the
 * Mine menu, and from the herbal editor to invoke a programme into the prescription being written
 * (openRecipe, with the recipe type and the patient). The list fragments are not in the build yet.
 */
class MyRecipeListActivity : BaseVBActivity<ActivityMyRecipeListBinding>() {

    companion object {
        fun start(activity: Activity?, openRecipe: Boolean = false, recipeType: String? = null, patientId: String? = null) {
            activity?.let {
                val intent = Intent(it, MyRecipeListActivity::class.java)
                intent.putExtra("openRecipe", openRecipe)
                recipeType?.let { value -> intent.putExtra("recipeType", value) }
                patientId?.let { value -> intent.putExtra("patientId", value) }
                it.startActivity(intent)
            }
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitle("我的方案")
        binding.titleBarView.onLeftBtnClickListener = {
            finish()
        }
    }
}

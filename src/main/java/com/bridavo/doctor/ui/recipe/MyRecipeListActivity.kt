/*
 * Hosts three tabs in a ViewPager: common, classical and history prescriptions. The fragments are
 * built once from the starting intent's extras. The invoke flag and recipe type are passed to the
 * lists. In invoke mode the history tab becomes the list filtered by patientId; otherwise it is
 * the plain history list. start always puts openRecipe, and the string extra isInvoke "1" is a
 * second way to turn invoke on.
 */
package com.bridavo.doctor.ui.recipe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.organization.CaSignPagerAdapter
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityMyRecipeListBinding
import com.bridavo.doctor.ui.recipe.commonrecipe.CommonRecipeListFragment
import com.bridavo.doctor.ui.recipe.historyrecipe.HistoryRecipeListFragment
import com.bridavo.doctor.ui.recipe.historyrecipe.HistoryRecipeWithPatientFragment
import com.bridavo.doctor.ui.recipe.platform.PlatformRecipeListFragment

/**
 * 我的方案: the doctor's common prescriptions, the platform's classical prescriptions and the
 * doctor's prescription history, one tab each. Opened to invoke a prescription into the one being
 * written (openRecipe, or the extra isInvoke "1"), the lists offer invoking, filtered to the
 * recipe type and, for history, to the patient.
 */
class MyRecipeListActivity : BaseVBActivity<ActivityMyRecipeListBinding>() {

    /**
     * Either extra turns invoke on. For example, start with openRecipe false still gives invoke
     * mode if the intent also carries isInvoke "1".
     */
    private val isInvoke by lazy {
        intent.getBooleanExtra("openRecipe", false) || intent.getStringExtra("isInvoke") == "1"
    }
    private val recipeType by lazy { intent.getStringExtra("recipeType") }
    private val patientId by lazy { intent.getStringExtra("patientId") }

    private val titles = listOf("常用方", "经典方", "历史处方")
    /**
     * The order must match titles, because the fragment at each index is shown under the title at
     * the same index.
     */
    private val fragments: List<Fragment> by lazy {
        listOf(
            CommonRecipeListFragment.newInstance(isInvoke, recipeType ?: ""),
            PlatformRecipeListFragment.newInstance(isInvoke, recipeType),
            if (isInvoke) HistoryRecipeWithPatientFragment.newInstance(patientId, true, recipeType)
            else HistoryRecipeListFragment.newInstance()
        )
    }

    companion object {
        fun start(activity: Activity?, openRecipe: Boolean = false, recipeType: String? = null, patientId: String? = null) {
            // Nothing is started when the activity is null.
            activity ?: return
            activity.startActivity(
                Intent(activity, MyRecipeListActivity::class.java)
                    .putExtra("openRecipe", openRecipe)
                    .putExtra("recipeType", recipeType)
                    .putExtra("patientId", patientId)
            )
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitle("我的方案")
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.viewPager.adapter = CaSignPagerAdapter(supportFragmentManager, fragments, titles)
        // With three pages, this limit keeps every page alive, so switching tabs never destroys a
        // list's view.
        binding.viewPager.offscreenPageLimit = fragments.size
        // Ties the tabs to the pager, so selecting a tab and swiping stay in step.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
}

/*
 * Turns a tapped view into navigation for the add-success screen: the view is compared by
 * reference with the binding's two buttons, and any other view does nothing.
 */
package com.bridavo.doctor.ui.recipe.commonrecipe

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.bridavo.doctor.databinding.ActivityCommonAddSuccessBinding
import com.bridavo.doctor.ui.recipe.MyRecipeListActivity

// Both buttons go back to the recipe list; "keep add" then opens a new recipe editor.
class ButtonClickHandler(
    private val binding: ActivityCommonAddSuccessBinding,
    private val activity: CommonAddSuccessActivity
) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        when (view) {
            binding.tvCheck -> ActivityUtils.finishToActivity(MyRecipeListActivity::class.java,false,true)
            binding.tvKeepAdd -> {
                ActivityUtils.finishToActivity(MyRecipeListActivity::class.java,false,true)
                // Started after finishToActivity has closed everything above the recipe list, so
                // the new editor opens on top of that list. The success activity is still used as
                // the context here.
                activity.startActivity(
                    Intent(
                        activity,
                        AddEditCommonRecipeActivity::class.java
                    )
                )
            }
        }
    }
}

package com.bridavo.doctor.ui.recipe

/**
 * Returns the EMR fragment's key, read fresh on each call.
 */
internal class ViewModelStringProvider(private val activity: RecipeCreateActivity) : () -> String {
    override fun invoke(): String {
        return activity.getEmrFragment().emrKey()
    }
}

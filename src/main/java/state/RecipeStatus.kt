package state

/**
 * What PlatformRecipeViewModel.statusLiveData posts after setting a classical prescription up as
 * a common one: added, or the name is already taken (server status 1015).
 */
object RecipeStatus {
    const val ADD_SUCCESS = 200
    const val NAME_REPEATED = 1015
}

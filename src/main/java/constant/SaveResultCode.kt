package constant

/**
 * What CommonRecipeViewModel.statusLiveData posts after saving a common prescription: saved, or
 * the name is already taken.
 */
object SaveResultCode {
    const val SUCCESS = 200
    const val DUPLICATE_NAME = 1015
}

package app.util

/**
 * Ages as the chat titles show them: the number alone, or empty when unknown.
 */
object AgeUtils {

    @JvmStatic
    fun formatAge(age: Int?): String = age?.toString().orEmpty()
}

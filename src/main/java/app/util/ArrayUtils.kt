package app.util

/**
 * Lists made from the values given, in their order.
 */
object ArrayUtils {

    @JvmStatic
    fun <T> newList(vararg items: T): MutableList<T> = items.toMutableList()

    @JvmStatic
    fun <T> asList(vararg items: T): List<T> = items.toList()
}

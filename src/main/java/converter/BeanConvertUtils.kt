package converter

/**
 * Picks the rows of a list that are of the given bean class (a page's rows arrive as the list's
 * element type, which the screens narrow to their bean).
 */
object BeanConvertUtils {

    @JvmStatic
    fun <T> convertList(list: List<*>?, clazz: Class<T>): MutableList<T>? =
        list?.filterIsInstance(clazz)?.toMutableList()
}

package app.util

import com.blankj.utilcode.util.TimeUtils

/**
 * The time left until a consultation expires ("yyyy-MM-dd HH:mm:ss"), and how it is shown.
 */
object CountdownFormatter {

    /** Milliseconds left until expireTime; 0 when it has passed or cannot be read. */
    @JvmStatic
    fun remainingMillis(expireTime: String?): Long {
        if (expireTime.isNullOrBlank()) return 0L
        val end = TimeUtils.string2Millis(expireTime)
        if (end <= 0L) return 0L
        return (end - System.currentTimeMillis()).coerceAtLeast(0L)
    }

    /** For example 5,400,000 ms gives "1小时30分钟". */
    @JvmStatic
    fun format(millis: Long): String {
        val minutes = millis / 60000
        val hours = minutes / 60
        return if (hours > 0) "${hours}小时${minutes % 60}分钟" else "${minutes}分钟"
    }
}

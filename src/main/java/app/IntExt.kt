package app

import common.baseUrl

/**
 * The app's switches and constants. This build is the doctor app: the Ysb build, points mode and
 * bank management are off, CA signing and prescriptions are on. Whether the doctor is online is
 * the saved user's office status.
 */
object IntExtKt {

    /** The WeChat app id; the first commit does not carry it, so the WeChat SDK gets none. */
    const val APP_ID = ""

    @JvmField
    val instance: IntExtKt = this

    @JvmStatic
    val isPointsMode: Boolean
        get() = false

    @JvmStatic
    fun isBankManageEnabled(): Boolean = false

    @JvmStatic
    fun isYsb(): Boolean = false

    @JvmStatic
    fun isCaDisabled(): Boolean = false

    @JvmStatic
    fun isRecipeDisabled(): Boolean = false

    /** The page explaining the consultation services, on the app's server. */
    @JvmStatic
    fun getServiceUrl(): String = baseUrl + "h5/askServiceInstructions"

    /** An order id as the call screens take it: a number, 0 when it is none. */
    @JvmStatic
    fun convertOrderId(orderId: Any?): Int = orderId?.toString()?.toIntOrNull() ?: 0

    /** Whether the doctor's consulting room is open (office status 1). */
    @JvmStatic
    fun isDoctorOnline(): Boolean = AppInitializer.getUser()?.officeStatus == 1
}

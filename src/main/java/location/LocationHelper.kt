package location

import android.location.Geocoder
import android.os.Handler
import android.os.Looper
import app.util.LocationUtils
import com.blankj.utilcode.util.Utils
import java.util.Locale

/**
 * The device's current place as province, city, district and a place name, for filling an address.
 */
object LocationHelper {

    class Address(val province: String?, val city: String?, val district: String?, val name: String?)

    /**
     * Looks the last known location up with the system geocoder off the main thread and answers on
     * the main thread; null when there is no location or the geocoder finds nothing.
     */
    @JvmStatic
    fun locate(callback: (Address?) -> Unit) {
        val location = LocationUtils.getLocation()
        Thread {
            val found = location?.let {
                runCatching {
                    @Suppress("DEPRECATION")
                    Geocoder(Utils.getApp(), Locale.CHINA).getFromLocation(it.latitude, it.longitude, 1)
                }.getOrNull()?.firstOrNull()
            }
            val address = found?.let {
                Address(it.adminArea, it.locality ?: it.subAdminArea, it.subLocality, it.featureName ?: it.thoroughfare)
            }
            Handler(Looper.getMainLooper()).post { callback(address) }
        }.start()
    }
}

package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.blankj.utilcode.util.Utils

/**
 * Where the device is, for the pharmacies near it, and the key of the map service that turns an
 * address into coordinates.
 */
object LocationUtils {

    /**
     * The last location any provider knows, or null when there is none or location may not be
     * read.
     */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun getLocation(): Location? {
        return try {
            val manager = Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as? LocationManager
                ?: return null
            manager.getProviders(true).asSequence()
                .mapNotNull { manager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
    }

    /**
     * The map service key; this build has none, so the geocoder answers with an error status.
     */
    @JvmStatic
    fun mapKey(): String = ""
}

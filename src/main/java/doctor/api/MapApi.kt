package doctor.api

import com.bridavo.doctor.bean.address.GeocoderResultBean
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The map service's geocoder (address → coordinates); url is the whole request URL.
 */
interface MapApi {

    @GET
    suspend fun geocode(@Url url: String): GeocoderResultBean
}

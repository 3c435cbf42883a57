package common

import com.bridavo.doctor.App
import com.bridavo.doctor.R

/**
 * The API's base URL, ending in '/': the setting base_url. Where the system property base_url is
 * set (the tests and the start command set it to the server stand-in on this machine), it takes
 * the setting's place.
 */
val baseUrl: String
    get() = System.getProperty("base_url") ?: App.getAppContext().getString(R.string.base_url)

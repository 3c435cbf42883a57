package common

import com.bridavo.doctor.App
import com.bridavo.doctor.R

/**
 * The API's base URL, ending in '/': the setting base_url.
 */
val baseUrl: String
    get() = App.getAppContext().getString(R.string.base_url)

package app.router

import app.util.EventTracker

/**
 * Keeps what the app shows for the organisation entered: its logo, saved with the session.
 */
object AppRouter {

    private const val KEY_ORG_LOGO = "KEY_ORG_LOGO"

    @JvmStatic
    fun saveLogo(logo: String) {
        EventTracker.INSTANCE.getMmkv().encode(KEY_ORG_LOGO, logo)
    }

    @JvmStatic
    fun getLogo(): String = EventTracker.INSTANCE.getMmkv().decodeString(KEY_ORG_LOGO, "") ?: ""
}

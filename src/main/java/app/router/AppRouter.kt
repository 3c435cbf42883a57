package app.router

import com.tencent.mmkv.MMKV

/**
 * Keeps the logo of the organisation the doctor works in, saved with the session.
 */
object AppRouter {

    private const val KEY_ORG_LOGO = "KEY_ORG_LOGO"

    @JvmStatic
    fun saveLogo(logo: String?) {
        MMKV.defaultMMKV().encode(KEY_ORG_LOGO, logo)
    }
}

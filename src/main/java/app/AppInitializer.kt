package app

import com.blankj.utilcode.util.Utils
import com.bridavo.doctor.App
import app.util.EventTracker
import com.tencent.mmkv.MMKV

/**
 * The app's start-up: sets up the libraries that the screens read from their first call on.
 */
object AppInitializer {

    @JvmStatic
    fun init() {
        Utils.init(App.getInstance())
        MMKV.initialize(App.getInstance())
    }

    // The session values the view models send: organisation and user of the saved login.

    @JvmStatic
    fun getOrganizationId(): String = EventTracker.getCurrentOrgInfo()?.organizationId ?: ""

    @JvmStatic
    fun organizationId(): String = getOrganizationId()

    @JvmStatic
    fun getUserId(): String = EventTracker.INSTANCE.getUserInfo()?.userId ?: ""

    @JvmStatic
    fun getUserPhone(): String = EventTracker.INSTANCE.getUserInfo()?.phone ?: ""

    @JvmStatic
    fun getPhone(): String = getUserPhone()
}

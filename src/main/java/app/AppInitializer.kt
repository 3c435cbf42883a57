package app

import com.blankj.utilcode.util.Utils
import com.bridavo.doctor.App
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
}

package track

/**
 * The app's usage tracking, told who signed in and in which role. The tracking service is not part
 * of this build; the last sign-in is kept here.
 */
object TrackUtils {

    var userId: String? = null
        private set
    var role: String? = null
        private set

    @JvmStatic
    fun login(userId: String?, role: String?, extra: Map<String, Any?>?) {
        this.userId = userId
        this.role = role
    }
}

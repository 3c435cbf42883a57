package im

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo

/**
 * The logged-in doctor's own IM profile: the name and photo other users see in chats.
 */
object ImProfileHelper {

    @JvmStatic
    fun updateSelfInfo(userId: String, nickName: String?, faceUrl: String?) {
        val info = V2TIMUserFullInfo()
        info.setNickname(nickName)
        info.setFaceUrl(faceUrl)
        V2TIMManager.getInstance().setSelfInfo(info, object : V2TIMCallback {
            override fun onSuccess() {}
            override fun onError(code: Int, desc: String?) {}
        })
    }
}

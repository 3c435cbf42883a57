package share

import app.AppInitializer
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage

/**
 * Shares to WeChat through the app's WeChat API.
 */
object MiniProgramLauncher {

    /**
     * Sends the picture at path to WeChat: scene 1 to Moments, any other to a chat.
     */
    @JvmStatic
    fun shareImage(path: String, scene: Int) {
        val req = SendMessageToWX.Req().apply {
            transaction = "img" + System.currentTimeMillis()
            message = WXMediaMessage(WXImageObject().apply { imagePath = path })
            this.scene = if (scene == 1) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        }
        AppInitializer.getWxApi().sendReq(req)
    }
}

package share

import android.graphics.Bitmap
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

    /**
     * Sends the picture to a WeChat chat.
     */
    @JvmStatic
    fun shareImage(bitmap: Bitmap) {
        val req = SendMessageToWX.Req()
        req.transaction = "img" + System.currentTimeMillis()
        req.message = WXMediaMessage(WXImageObject(bitmap))
        req.scene = SendMessageToWX.Req.WXSceneSession
        AppInitializer.getWxApi().sendReq(req)
    }
}

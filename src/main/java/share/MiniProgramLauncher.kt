package share

import android.graphics.Bitmap
import app.AppInitializer
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage

/**
 * Hands a picture to WeChat for the user to send to a chat.
 */
object MiniProgramLauncher {

    @JvmStatic
    fun shareImage(bitmap: Bitmap) {
        val req = SendMessageToWX.Req()
        req.transaction = "img" + System.currentTimeMillis()
        req.message = WXMediaMessage(WXImageObject(bitmap))
        req.scene = SendMessageToWX.Req.WXSceneSession
        AppInitializer.getWxApi().sendReq(req)
    }
}

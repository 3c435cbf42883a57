/*
 * A centered popup that fills the screen height and the app width and hosts a WebView showing the
 * bundled captcha page. The caller's bridge object is exposed to that page's scripts under the
 * name "jsBridge". onCreate configures the WebView, registers the bridge and then loads the page.
 * onDestroy detaches the bridge, stops loading, removes the view from its parent and destroys it,
 * all before the superclass teardown.
 */
package com.bridavo.doctor.ui.login

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.webkit.WebSettings
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.databinding.DialogWebviewBinding

class CaptchaPopupView(context: Context, private val jsBridge: Any) : CenterPopupView(context) {
    /**
     * Binds lazily to popupImplView, so the first access must come after the popup has inflated
     * its layout; onCreate is the first place that touches it.
     */
    private val binding by lazy { DialogWebviewBinding.bind(popupImplView) }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onCreate() {
        super.onCreate()
        binding.dialogWebView.let {
            it.setBackgroundColor(Color.TRANSPARENT) //设置背景颜色
            it.settings.useWideViewPort = true
            it.settings.loadWithOverviewMode = true
            it.settings.cacheMode = WebSettings.LOAD_NO_CACHE  // 不加载缓存

            // 支持js
            it.settings.javaScriptEnabled = true
            // Registered before loadUrl, because injected objects only reach pages loaded
            // afterwards; onDestroy removes the same name.
            it.addJavascriptInterface(jsBridge, "jsBridge")
            it.loadUrl("file:///android_asset/captcha.html")
        }
    }

    override fun onDestroy() {
        binding.dialogWebView.let {
            it.removeJavascriptInterface("jsBridge")
            // 停止加载
            it.stopLoading()

            // 从父容器中移除并销毁（带异常保护）
            runCatching { (it.parent as? ViewGroup)?.removeView(it) }
            // Each step is wrapped on its own, so a failure in removal or destroy cannot stop
            // super.onDestroy from running.
            runCatching { it.destroy() }
        }
        super.onDestroy()
    }

    override fun getImplLayoutId() = R.layout.dialog_webview
    /**
     * Full screen height, paired with the app-usable width below.
     */
    override fun getPopupHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getAppScreenWidth()
    }
}

/*
 * Shows the link passed in the launch intent as a full-screen web page. start puts the link into
 * an Intent extra. The lazily built AgentWeb reads it and starts loading when initWebView first
 * touches it, and initWebView then keeps its WebView for the lifecycle calls. initData2 first lets
 * content draw under the status bar and moves the back button down, then sets up the WebView. The
 * WebView reference stays null until initWebView runs, so the pause, resume and destroy forwarding
 * does nothing before then.
 */
package com.bridavo.doctor.ui.healthy

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.bridavo.doctor.R
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityWebFullScreenBinding
import com.bridavo.doctor.widget.LollipopFixedWebView
import web.WebSettingsProvider

/**
 * Web全屏跳转页面
 */
class WebFullScreenActivity : BaseVBActivity<ActivityWebFullScreenBinding>() {

    /**
     * Read lazily on first use, which happens inside the agentWeb builder; null when the extra was
     * not set.
     */
    private val url by lazy {
        intent.getStringExtra("url")
    }
    private var webView: WebView? = null
    /**
     * Built on first access in initWebView. It attaches a view filling flH5View (-1 is
     * MATCH_PARENT) with a progress bar of height 2 in the main color, sets an error page layout
     * and forbids opening other pages through AgentWeb's own handling. Its last step starts
     * loading url.
     */
    private val agentWeb by lazy {
        AgentWeb.with(this).setAgentWebParent(binding.flH5View, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(ColorUtils.getColor(R.color.mainColor), 2).setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK).setMainFrameErrorView(
                R.layout.agentweb_error_page,
                -1
            ).setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW).setWebChromeClient(FullScreenChromeClient()).interceptUnkownUrl()
            .setAgentWebWebSettings(WebSettingsProvider.getInstance()).setWebView(LollipopFixedWebView(this))
            .createAgentWeb().ready().go(url)
    }

    companion object {
        /**
         * 打开web全屏页面
         * @param activity 父页面
         * @param url 链接
         */
        fun start(activity: Activity?, url: String?) {
            // A bare "#" link counts as nothing to open, so no page is launched; a null activity
            // also launches nothing.
            if ("#" == url) return
            activity?.startActivity(
                Intent(
                    activity, WebFullScreenActivity::class.java
                ).putExtra("url", url)
            )
        }
    }

    /**
     * Frees the WebView before the superclass teardown runs.
     */
    override fun onDestroy() {
        webView?.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        webView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        webView?.onResume()
        super.onResume()
    }

    override fun initData2(savedInstanceState: Bundle?) {
        // Works around the full-screen soft keyboard resize issue so inputs are not left behind
        // the keyboard.
        KeyboardUtils.fixAndroidBug5497(this)
        initStatusBar()
        binding.run {
            // Content now draws under the status bar, so the back button gets a top margin of the
            // status bar height to stay clear of it.
            BarUtils.addMarginTopEqualStatusBarHeight(binding.ivBack)
            binding.ivBack.setOnClickListener { finish() }
        }
        initWebView()
    }

    /**
     * 状态栏情况
     */
    private fun initStatusBar() {
        // Removes the status-bar-height top margin from the layout root so the page draws behind
        // the transparent status bar set next.
        val contentGroup = findViewById<FrameLayout>(android.R.id.content).getChildAt(0)
        BarUtils.subtractMarginTopEqualStatusBarHeight(contentGroup)
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.transparent))
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // This first access builds agentWeb and starts loading url; the settings and client below
        // are applied after that call.
        webView = agentWeb.webCreator.webView
        webView?.run {
            // Drops cached resources and back history so each opening starts fresh.
            clearCache(true)
            clearHistory()
            requestFocus()
            settings.run {
                // 打开本地缓存提供JS调用
                domStorageEnabled = true
                databaseEnabled = true
                // 允许加载网络图片
                blockNetworkImage = false
                // 允许网络加载
                blockNetworkLoads = false
                //设置支持JavaScript
                javaScriptEnabled = true
                //设置是否支持传递文件
                allowFileAccess = true
                allowContentAccess = true
                //设置是否支持JavaScript去打开新窗口
                javaScriptCanOpenWindowsAutomatically = true
                //MIXED_CONTENT_COMPATIBILITY_MODE安全模式兼容下面的网页
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            // Replaces the client set up through AgentWeb, so page navigation goes through the two
            // overrides below.
            webViewClient = object : WebViewClient() {
                override fun onReceivedSslError(
                    view: WebView, handler: SslErrorHandler, error: SslError
                ) {
                    // 证书校验失败时中止加载
                    handler.cancel()
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView, request: WebResourceRequest
                ): Boolean {
                    val target = request.url.toString()
                    if (target.startsWith("http://") || target.startsWith("https://")) {
                        view.loadUrl(target)
                        return true
                    }
                    // Other schemes are handed to an app that can open them.
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, request.url))
                    } catch (e: ActivityNotFoundException) {
                    }
                    // Returned even when no app accepts the scheme, so the WebView never tries to
                    // load it itself.
                    return true
                }
            }
        }
    }


    /**
     * Only the file chooser override changes behavior; the progress and title overrides just call
     * through to the base class.
     */
    inner class FullScreenChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            return true
        }
    }

}

/*
 * Shows a web page in an AgentWeb-hosted WebView inside the activity's flH5View container.
 * Launcher.start passes the address as the "url" extra. The lazy agentWeb reads that extra and
 * starts loading it when first touched, which happens in initWebView, called from initData2.
 * initWebView then keeps the WebView, adjusts its settings and installs its own WebViewClient, so
 * link routing, titles and SSL errors are handled here. Lifecycle overrides forward pause, resume
 * and destroy to that WebView, and back presses walk its history except on certain pages.
 */
package com.bridavo.doctor.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.bridavo.doctor.R
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityWebviewBinding

import web.WebSettingsProvider

/**
 * @description H5界面
 */
class WebViewActivity : BaseVBActivity<ActivityWebviewBinding>() {
    companion object Launcher {
        /**
         * 启动H5界面
         */
        fun start(activity: Activity?, url: String?) {
            // A url of exactly "#" opens nothing; a null url still starts the activity, just
            // without the extra, so url reads null there.
            if ("#" == url) {
                return
            }
            if (activity != null) {
                val intent = Intent(activity, WebViewActivity::class.java)
                if (url != null) {
                    intent.putExtra("url", url)
                }
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Read lazily because intent is only usable once the activity exists; null when start was
     * given no url.
     */
    private val url: String? by lazy { intent.getStringExtra("url") }
    /**
     * Built on first access, the first line of initWebView; go(url) starts the load, so the
     * settings and client set in initWebView are applied after loading has begun.
     */
    private val agentWeb: AgentWeb by lazy {
        AgentWeb.with(this)
            .setAgentWebParent(
                binding.flH5View,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator(ColorUtils.getColor(R.color.mainColor), 2)
            .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
            .setWebChromeClient(WebChromeHandler())
            .interceptUnkownUrl()
            .setAgentWebWebSettings(WebSettingsProvider.create())
            .setWebView(LollipopFixedWebView(this))
            .createAgentWeb()
            .ready()
            .go(url)
    }
    /**
     * Assigned only in initWebView; until then the lifecycle and back overrides skip all WebView
     * calls.
     */
    private var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        webView = agentWeb.webCreator.webView
        // Non-null local copy of the field, so the rest of the method needs no null checks.
        val webView = webView ?: return
        // Cache and history are cleared on every setup, so the page starts fresh and back has no
        // earlier entries to return to.
        webView.clearCache(true)
        webView.clearHistory()
        webView.requestFocus()
        val settings = webView.settings
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.blockNetworkImage = false
        settings.blockNetworkLoads = false
        settings.javaScriptEnabled = true
        settings.allowFileAccess = true
        settings.allowContentAccess = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // Any SSL error cancels that load instead of proceeding.
                handler.cancel()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val url = request.url.toString()
                return if (url.contains(".pdf")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        LogUtils.e("shouldOverrideUrlLoading", e)
                    }
                    true
                } else if (url.startsWith("http")) {
                    view.loadUrl(request.url.toString())
                    true
                } else {
                    false
                }
            }

            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                LogUtils.e("onPageCommitVisible", view?.url)
                view?.title?.let {
                    // A title starting with "http" is not shown, leaving the bar's current title;
                    // onReceivedTitle applies the same rule.
                    if (!it.startsWith("http")) {
                        binding.titleBarView.setTitle(it)
                    }
                }
            }
        }
    }

    private fun containsNone(url: String?, vararg args: String): Boolean {
        // A null url gives false, so back falls through to the activity; otherwise true only if no
        // arg occurs, matched case-sensitively.
        return if (url == null) false else !args.any { url.contains(it, false) }
    }

    override fun onBackPressed() {
        val webView = webView
        // Goes back in web history only when there is history and the current URL contains neither
        // "applyCASign" nor "caSignDetail"; otherwise the activity's default back runs.
        if (webView != null && webView.canGoBack() && containsNone(
                webView.url,
                "applyCASign",
                "caSignDetail"
            )
        ) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed before the activity's own teardown.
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

    override fun initData2(bundle: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)
        binding.titleBarView.apply {
            setLeftCloseIcon()
            onLeftBtnClickListener = {
                finish()
            }
        }
        // Runs after the title bar is set up, so titles from the page land on a ready bar.
        initWebView()
    }

    private inner class WebChromeHandler : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            title?.let {
                if (!it.startsWith("http")) {
                    binding.titleBarView.setTitle(it)
                }
            }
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

/*
 * Shows a web page in a screen with a title bar and close button, for either a URL passed in
 * directly or a policy looked up by code. Launcher.start packs url, title and code into the
 * intent, and initData2 reads them back. A url in the intent opens the page at once. A code
 * fetches a PrivacyPolicyBean through the view model, whose name and h5Url can replace the title
 * and url. setupWebView configures the web view that the lazy agentWeb creates. The lifecycle
 * overrides pass pause, resume and destroy on to that same view.
 */
package com.bridavo.doctor.ui.h5

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.mine.PrivacyPolicyBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityCommonWebviewBinding
import com.bridavo.doctor.widget.LollipopFixedWebView
import app.http.singleClick
import app.viewmodel2.PrivacyPolicyViewModel
import web.WebSettingsProvider
import java.io.Serializable

class CommonWebViewActivity :
    BaseVBActivity<ActivityCommonWebviewBinding>() {

    private val viewModel: PrivacyPolicyViewModel
            by viewModels()
    /**
     * Read on first use; observePolicy relies on the blank check in initData2 before it unwraps
     * this with !!.
     */
    private val code by lazy {
        intent.getStringExtra(
            "code"
        )
    }
    /**
     * Written by initData2 and by a policy response; the lazy agentWeb reads it only once, when
     * the first setupWebView call creates it.
     */
    private var url: String? = ""
    private var title: String? = ""
    /**
     * Stays null until setupWebView runs, so the lifecycle overrides do nothing on screens that
     * never load a page.
     */
    private var webView: WebView? =
        null
    /**
     * The builder runs only once, on first access, and go loads the url value of that moment. A
     * later setupWebView call reuses this instance and does not load a newer url through go.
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
            .useDefaultIndicator(
                ColorUtils.getColor(R.color.mainColor),
                2
            )
            .setSecurityType(
                AgentWeb.SecurityType.DEFAULT_CHECK
            )
            .setMainFrameErrorView(
                R.layout.agentweb_error_page,
                -1
            )
            .setOpenOtherPageWays(
                DefaultWebClient.OpenOtherPageWays.DISALLOW
            )
            .setWebChromeClient(
                ChromeClient()
            )
            .interceptUnkownUrl()
            .setAgentWebWebSettings(
                WebSettingsProvider.getInstance()
            )
            .setWebView(
                LollipopFixedWebView(
                    this
                )
            )
            .createAgentWeb().ready()
            .go(
                url ?: ""
            )
    }

    /**
     * url and title must be read here before setupWebView, because creating agentWeb consumes url.
     */
    override fun initData2(bundle: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)
        url = intent.getStringExtra("url")
        title =
            intent.getStringExtra(
                "title"
            )
        singleClick(
            arrayOf<View>(binding.ivClose),
            block = {
                finish()
            }
        )
        binding.tvTitle.text = title
        // If the intent has both a code and a url, the intent url is loaded first. A later policy
        // response can then only call setupWebView again on the already built agentWeb.
        if (!code.isNullOrBlank()) {
            observePolicy()
        }
        if (!url.isNullOrBlank()) {
            setupWebView()
        }
    }

    private fun observePolicy() {
        viewModel.getPolicy(code!!)
            .observe(this) { resp ->
                when (resp) {
                    is PrivacyPolicyBean -> {
                        // A response without h5Url leaves both the title and the page as they are.
                        if (resp.h5Url.isNullOrBlank()) return@observe
                        title = resp.name
                        binding.tvTitle.text = resp.name
                        if (resp.h5Url?.startsWith("http") == true) {
                            url = resp.h5Url
                            setupWebView()
                        }
                    }

                    else -> {

                    }
                }
            }
    }

    /**
     * Clears cache and history on every call, including a second call from a policy response.
     */
    private fun setupWebView() {
        webView = agentWeb.webCreator.webView
        webView?.let { wv ->
            wv.clearCache(true)
            wv.clearHistory()
            wv.requestFocus()
            val st =
                wv.settings
            // DOM storage and databases are enabled so pages that keep local state can run.
            st.domStorageEnabled = true
            st.databaseEnabled = true
            st.blockNetworkImage = false
            st.blockNetworkLoads = false
            st.setAppCachePath(
                applicationContext.cacheDir.absolutePath
            )
            st.setAppCacheEnabled(true)
            st.allowFileAccess = true
            st.javaScriptEnabled = true
            st.allowFileAccess = true
            st.allowContentAccess = true
            // File access itself is allowed, but file URLs are not given access to other files or
            // origins.
            st.allowFileAccessFromFileURLs = false
            st.allowUniversalAccessFromFileURLs = false
            st.javaScriptCanOpenWindowsAutomatically = true
            // 2 is the WebSettings constant for compatibility mode on mixed content.
            st.mixedContentMode = 2
            // Replacing the client here swaps out whatever client AgentWeb had installed on this
            // view.
            wv.webViewClient = object :
                WebViewClient() {
                override fun onPageFinished(
                    view: WebView,
                    url: String
                ) {
                    // The page's own title is used only when neither the intent nor the policy
                    // supplied one.
                    if (title.isNullOrBlank()) {
                        binding.tvTitle.text = view.title
                    }
                }

                override fun onReceivedSslError(
                    view: WebView,
                    handler: SslErrorHandler,
                    error: SslError
                ) {
                    // Any certificate error cancels the load instead of proceeding.
                    handler.cancel()
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    // This checks the requested link. Links with other schemes are handed to an
                    // app that can open them.
                    val link = request.url.toString()
                    // The scheme check is case-sensitive on the string form of the URL.
                    if (!link.startsWith(
                            "http://"
                        ) && !link.startsWith(
                            "https://"
                        )
                    ) {
                        try {
                            // If no app can handle the link, the exception is swallowed and the
                            // tap does nothing.
                            startActivity(Intent(Intent.ACTION_VIEW, request.url))
                        } catch (e: ActivityNotFoundException) {
                        }
                        return true
                    }
                    // http(s) links are loaded by this view itself, and returning true stops
                    // WebView from loading them again.
                    view.loadUrl(
                        request.url.toString()
                    )
                    return true
                }
            }
        }
    }

    override fun onDestroy() {
        // The view is destroyed before the base class tears down the activity.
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

    /**
     * Lets callers open this screen with any mix of url, code and title. Arguments left null are
     * not added to the intent.
     */
    companion object Launcher {
        fun start(
            activity: Activity?,
            url: String? = null,
            code: String? = null,
            title: String? = null
        ) {
            // A null activity returns without starting anything.
            if (activity == null) return
            val params =
                arrayOf<Pair<String, Any?>>(
                    Pair(
                        "url",
                        url
                    ),
                    Pair(
                        "title",
                        title
                    ),
                    Pair(
                        "code",
                        code
                    )
                )
            val intent1 =
                Intent(
                    activity,
                    CommonWebViewActivity::class.java
                )
            for (i in params.indices) {
                val pair = params[i]
                // A null value matches no branch and is skipped. For example, start(a, code = "x")
                // puts only "code", so getStringExtra("url") later returns null.
                when (
                    val second =
                        pair.second
                ) {
                    is Int -> intent1.putExtra(
                        pair.first,
                        second
                    )
                    is Long -> intent1.putExtra(
                        pair.first,
                        second
                    )
                    is Boolean -> intent1.putExtra(
                        pair.first,
                        second
                    )
                    is String -> intent1.putExtra(
                        pair.first,
                        second
                    )
                    is Bundle -> intent1.putExtra(
                        pair.first,
                        second
                    )
                    is Parcelable -> intent1.putExtra(
                        pair.first,
                        second
                    )
                    is Array<*> -> intent1.putExtra(
                        pair.first,
                        second as Serializable
                    )
                }
            }
            activity.startActivity(intent1)
        }
    }

    /**
     * Installed through the agentWeb builder. It is the Chrome client for every page this screen
     * loads.
     */
    inner class ChromeClient :
        WebChromeClient() {
        override fun onProgressChanged(
            view: WebView,
            newProgress: Int
        ) {
            // Passes progress straight to the base class and adds nothing of its own.
            super.onProgressChanged(
                view,
                newProgress
            )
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

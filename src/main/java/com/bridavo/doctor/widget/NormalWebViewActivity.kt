/*
 * start packs the address and title into the intent; initData2 sets the title bar, then either
 * shows the empty layout or builds an AgentWeb page in flH5View on a LollipopFixedWebView and
 * loads the address. The created WebView is kept so the back key, pause, resume and destroy can
 * reach it; each of those leaves it alone when no page was built.
 */
package com.bridavo.doctor.widget

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ColorUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.common.TitleBarView
import com.bridavo.doctor.databinding.ActivityNormalWebviewBinding
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import web.WebSettingsProvider

/**
 * A web page (an article, a policy, a link) shown in the app under a title bar with the title it is
 * started with; the empty page when there is no address. The back key steps back through the page's
 * history first; the title bar's back closes the page.
 */
class NormalWebViewActivity : BaseVBActivity<ActivityNormalWebviewBinding>() {

    companion object {
        @JvmStatic
        fun start(activity: Activity?, url: String?, title: String?) {
            // With no activity, nothing is started.
            activity ?: return
            val intent = Intent(activity, NormalWebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            activity.startActivity(intent)
        }
    }

    /**
     * Read from the intent once, on first use.
     */
    private val url by lazy { intent.getStringExtra("url") }

    private var webView: WebView? = null

    override fun initData2(savedInstanceState: Bundle?) {
        findViewById<TitleBarView>(R.id.title_bar_view).run {
            setTitle(intent.getStringExtra("title"))
            onLeftBtnClickListener = { finish() }
        }
        // Blank addresses such as "  " count as none too; the web container is hidden and
        // layout_empty is inflated into flEmpty.
        if (url.isNullOrBlank()) {
            binding.flH5View.visibility = View.GONE
            LayoutInflater.from(this).inflate(R.layout.layout_empty, binding.flEmpty, true)
            return
        }
        binding.flEmpty.visibility = View.GONE
        webView = AgentWeb.with(this)
            .setAgentWebParent(
                binding.flH5View,
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            .useDefaultIndicator(ColorUtils.getColor(R.color.mainColor), 2)
            .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
            .interceptUnkownUrl()
            .setAgentWebWebSettings(WebSettingsProvider.create())
            .setWebView(LollipopFixedWebView(this))
            .createAgentWeb()
            .ready()
            .go(url)
            .webCreator.webView
    }

    override fun onBackPressed() {
        // A local copy lets the nullable property be smart-cast for the canGoBack check.
        val webView = webView
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        // Pausing the page with the activity halts its extra processing while hidden; onResume
        // starts it again.
        webView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        webView?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        // Releases the page's resources before the activity's own teardown.
        webView?.destroy()
        super.onDestroy()
    }
}

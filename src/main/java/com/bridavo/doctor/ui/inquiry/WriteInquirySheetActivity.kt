/*
 * Shows an inquiry sheet web page and lets the page upload one picture and open an inquiry detail
 * screen. initData2 sets up the title bar and asks the view model for the sheet's share data. When
 * that data arrives it is stored in inquirySheet, and setupWebView runs. The first read of the
 * lazy agentWeb builds the web view and loads the sheet URL from inquirySheet, so the data must be
 * stored before that read. filePathCallback holds a pending file-chooser request between
 * onShowFileChooser and the picker, permission or activity result that answers it.
 */
package com.bridavo.doctor.ui.inquiry

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.inquiry.InquirySharResp
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityWriteInquirySheetBinding
import com.bridavo.doctor.ui.inquiry.dialog.SheetSharePopupView
import com.bridavo.doctor.utils.PermissionPreHandlerUtil
import com.bridavo.doctor.widget.BlankPage
import com.bridavo.doctor.widget.LollipopFixedWebView
import app.util.PictureSelectHelper
import app.inquiry.viewmodel.InquirySheetViewModel
import web.WebSettingsProvider

class WriteInquirySheetActivity : BaseVBActivity<ActivityWriteInquirySheetBinding>() {
    private var webView: WebView? = null
    private var inquirySheet: InquirySharResp? = null
    /**
     * Launch extra passed unchanged to getShareUrl to choose which sheet's share data is fetched.
     */
    private val type by lazy { intent.getStringExtra("type") }
    private val sheetTitle by lazy { intent.getStringExtra("title") }
    /**
     * Appended as-is to the sheet URL, and also picks the detail type in openInquiryDetail.
     */
    private val patientStr by lazy { intent.getStringExtra("patientStr") }
    private val viewModel: InquirySheetViewModel by viewModels()
    /**
     * Pending WebView upload request, cleared after each reply so a later result cannot answer it
     * twice.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    private val blankPage by lazy {
        BlankPage.of(binding.flEmpty)
    }

    /**
     * Built on first access, and that access starts loading the page using inquirySheet as it is
     * at that moment. The query text gets no separator, so url "U" with patientStr "P" loads "UP".
     */
    private val agentWeb by lazy {
        AgentWeb.with(this)
            .setAgentWebParent(binding.flH5View, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(ColorUtils.getColor(R.color.mainColor), 2)
            .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
            .setWebChromeClient(FileChooserChromeClient())
            .interceptUnkownUrl()
            .setAgentWebWebSettings(WebSettingsProvider.getInstance())
            .setWebView(LollipopFixedWebView(this))
            .createAgentWeb()
            .ready().go(
                if (patientStr.isNullOrBlank()) {
                    inquirySheet?.url
                } else {
                    "${inquirySheet?.url}$patientStr"
                }
            )
    }

    /**
     * Only configures the title bar and starts the fetch; no web view exists until the fetch
     * succeeds.
     */
    override fun initData2(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)
        binding.titleBarView.setTitle(sheetTitle)
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.titleBarView.getRightTextView().apply {
            text = ("分享")
            setTextColor(ColorUtils.getColor(R.color.color_014493))
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sheet_share, 0)
            setOnClickListener { showSharePopup() }
        }
        loadInquirySheet()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // This first read of agentWeb builds the view and starts the load.
        webView = agentWeb.webCreator.webView
        webView?.apply {
            // Runs on every call, so cached content and back history from earlier loads are
            // dropped.
            clearCache(true)
            clearHistory()
            requestFocus()
            val webSettings: WebSettings = settings
            webSettings.domStorageEnabled = true
            webSettings.databaseEnabled = true
            webSettings.blockNetworkImage = false
            webSettings.blockNetworkLoads = false
            webSettings.javaScriptEnabled = true
            webSettings.allowFileAccess = true
            webSettings.allowContentAccess = true
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // Exposes this activity's @JavascriptInterface methods, such as aiConsultation, to
            // page script as the object "android".
            addJavascriptInterface(this@WriteInquirySheetActivity, "android")
            // Setting this replaces the client that was on the view after AgentWeb's build, so
            // link and SSL handling come from here.
            webViewClient = object : WebViewClient() {
                override fun onReceivedSslError(
                    view: WebView,
                    handler: SslErrorHandler, error: SslError
                ) { //证书错误时拒绝加载
                    // Cancelling makes a page with a certificate error fail to load instead of
                    // continuing.
                    handler.cancel()
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    val link = request.url.toString()
                    // An http(s) link stays in this WebView; links with other schemes are handed
                    // to an app that can open them.
                    if (link.startsWith("http://") || link.startsWith("https://")) {
                        view.loadUrl(link)
                    } else {
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, request.url))
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                    // Returning true stops the WebView's own navigation; http(s) links were
                    // reloaded by hand above, and other links with no app to open them are dropped
                    // silently.
                    return true
                }
            }
        }
    }

    private fun loadInquirySheet() {
        showLoading()
        // hideLoading runs for any emission; data of another type leaves the screen with no web
        // view.
        viewModel.getShareUrl(type).observe(this) { data ->
            hideLoading()
            if (data is InquirySharResp) {
                inquirySheet = data
                // A blank URL shows the empty page, but setupWebView still runs and loads whatever
                // URL string results.
                if (inquirySheet?.url.isNullOrBlank()) {
                    blankPage.showEmpty()
                }
                setupWebView()
            }
        }
    }

    /**
     * 分享链接
     * */
    private fun showSharePopup() {
        // Does nothing until the share data has arrived.
        inquirySheet?.let {
            XPopup.Builder(this).asCustom(SheetSharePopupView(this, it)).show()
        }
    }

    private fun openInquiryDetail(inquiryId: Int) {
        // A non-blank patientStr means Cite; otherwise FastPres.
        val inquiryType = if (!patientStr.isNullOrBlank()) InquiryType.Cite else InquiryType.FastPres
        InquirySheetDetailActivity.start(this, inquiryId.toString(), inquiryType)
        finish()
    }

    /**
     * AI诊断
     * */
    @JavascriptInterface
    fun aiConsultation(inquiryId: Int) {
        // Bridge calls arrive off the main thread, so navigation and finish are posted to the UI
        // thread.
        runOnUiThread {
            openInquiryDetail(inquiryId)
        }
    }

    inner class FileChooserChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            title?.let {
                binding.titleBarView.setTitle(it)
            }
        }

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // Kept so the async picker can answer the request later.
            this@WriteInquirySheetActivity.filePathCallback = filePathCallback
            requestImagePick()
            // true tells the WebView the app will answer through the callback.
            return true
        }
    }

    private fun requestImagePick() {
        // Denial still replies with null, so the page's file input does not wait forever.
        PermissionPreHandlerUtil.requestPermissions(
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            "为方便您上传病历信息图片，系统将获取相机和存储权限"
        ) { result ->
            if (result) {
                PictureSelectHelper.openGalleryWithPermission(
                    1,
                    true,
                    object : PictureSelectHelper.PictureSelectCallback() {
                        // An empty or null result replies null; otherwise only the first path is
                        // sent.
                        override fun onResult2(result: List<String>?) {
                            if (result.isNullOrEmpty()) {
                                filePathCallback?.onReceiveValue(null)
                            } else {
                                val imagePath = result[0]
                                val uri = Uri.fromFile(FileUtils.getFileByPath(imagePath))
                                filePathCallback?.onReceiveValue(arrayOf(uri))
                            }
                            filePathCallback = null
                        }

                        override fun onCancel2() {
                            filePathCallback?.onReceiveValue(null)
                            filePathCallback = null
                        }
                    })
            } else {
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
        }
    }

    /**
     * Acts only while a chooser request is pending. Request 1001 with RESULT_OK and a data URI
     * answers with that URI. RESULT_OK with no intent or no URI returns without replying or
     * clearing the callback. Any other result replies null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        this.filePathCallback ?: return
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            val ids = data ?: return
            ids.data?.let {
                filePathCallback?.onReceiveValue(arrayOf(it))
                filePathCallback = null
            }
        } else {
            this.filePathCallback?.onReceiveValue(null)
            this.filePathCallback = null
        }
    }

    override fun onDestroy() {
        // The web view is destroyed before the activity's own teardown.
        webView?.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        // Pauses the page along with the activity.
        webView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        // Resumes the page along with the activity.
        webView?.onResume()
        super.onResume()
    }

    companion object Launcher {
        /**
         * A null activity makes the call a no-op; patientStr is optional and defaults to null.
         */
        fun launch(activity: Activity?, type: String?, title: String?, patientStr: String? = null) {
            activity ?: return
            val intent = Intent(activity, WriteInquirySheetActivity::class.java).apply {
                putExtra("type", type)
                putExtra("title", title)
                putExtra("patientStr", patientStr)
            }
            activity.startActivity(intent)
        }
    }
}

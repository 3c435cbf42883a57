/*
 * Shows an agreement page in an embedded web view and lets the user go on to QualificationActivity
 * only after ticking the agreement checkbox. initData takes the page address from the key_url
 * extra or, when that is empty, asks the privacy-policy service for it; both paths end in
 * loadWebView. The loading dialog opened there closes when the page finishes or fails. The
 * activity's pause, resume and destroy calls are passed on to the web view once it exists.
 */
package com.bridavo.doctor.ui.main;

import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.bridavo.doctor.R;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.mine.PrivacyPolicyBean;
import com.bridavo.doctor.widget.LollipopFixedWebView;

import app.network.ApiCallback;
import app.util.DebugLog;

import doctor.api.ApiClient;
import web.WebSettingsProvider;

public class AgreementWebViewActivity extends BaseActivity {


    @BindView(R.id.fl_h5_view)
    public FrameLayout fl_h5_view;
    @BindView(R.id.fl_empty)
    public FrameLayout fl_empty;
    @BindView(R.id.v_mask)
    public View v_mask;

    /**
     * Mirrors the checkbox state and gates the next button. It starts false, so the user must tick
     * the box at least once.
     */
    public boolean agreed = false;
    public AgentWeb agentWeb;
    public WebView webView;
    /**
     * Read by loadWebView, so it must be set before that call; initData and the fetch callback
     * both set it first.
     */
    public String url;

    /**
     * The callback is bound to this activity's lifecycle. A null response, missing data or blank
     * address ends without loading anything, and no loading dialog has been shown at that point.
     */
    public final void fetchAgreementUrl() {
        ApiClient.getService().getPrivacyPolicy("doctor_renzhenxieyi").enqueue(new ApiCallback<PrivacyPolicyBean>(getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<PrivacyPolicyBean> response) {
                if (response == null)
                    return;

                if (response.getData() == null)
                    return;

                final String u = response.getData().getH5Url();
                if (StringUtils.isTrimEmpty(u)) {
                    return;
                }

                // The prefix test accepts both http and https; any other address is dropped
                // silently.
                if (u.startsWith("http")) {
                    url = u;
                    loadWebView();
                }
            }
        });
    }

    public final void loadWebView() {
        showLoading();
        // The -1, -1 layout parameters are MATCH_PARENT in both directions, so the web content
        // fills fl_h5_view.
        agentWeb = AgentWeb.with(this).setAgentWebParent(fl_h5_view, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .setWebChromeClient(new ProgressChromeClient())
                .interceptUnkownUrl()
                .setAgentWebWebSettings(WebSettingsProvider.getInstance())
                .setWebView(new LollipopFixedWebView(this))
                .createAgentWeb()
                .ready()
                .go(url);
        // The WebView is taken from AgentWeb after go(url), so the settings below apply to the
        // view that is already loading the page.
        webView = agentWeb.getWebCreator().getWebView();
        webView.clearCache(true);
        webView.clearHistory();
        webView.requestFocus();
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setBlockNetworkImage(false);//是否阻止加载网络图片  协议http or https
        settings.setBlockNetworkLoads(false);
        // 8388608 bytes is 8 × 1024 × 1024, an 8 MiB app cache.
        settings.setAppCacheMaxSize(8388608L);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        settings.setAppCachePath(appCachePath);
        settings.setDatabasePath(appCachePath);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        if (Build.VERSION.SDK_INT >= 21) {
            // Mixed content mode exists only from API 21, hence the version check.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // This client replaces any WebViewClient set earlier, and each of its callbacks below
        // closes the loading dialog opened by showLoading.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String s) {
                dismissDialog();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest errorRequest, WebResourceError error) {
                super.onReceivedError(view, errorRequest, error);
                dismissDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
                dismissDialog();
            }

            // Any http(s) navigation is loaded in this WebView
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Other schemes return false, which leaves the URL to the WebView's default
                // handling.
                String target = request.getUrl().toString();
                if (target.startsWith("http://") || target.startsWith("https://")) {
                    view.loadUrl(target);
                    return true;
                } else
                    return false;
            }
        });
    }

    @OnClick(R.id.tv_next)
    public void doClick() {
        // Without a tick the user gets a toast and stays on this page.
        if (!agreed) {
            ToastUtils.showShort("请先勾选协议");
            return;
        }
        QualificationActivity.start(this, false);
    }

    public final class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress runs from 0 to 100 and is only logged.
            DebugLog.log("KADE", "newProgress=" + newProgress);
        }
    }

    @Override
    public void initData() {
        url = getIntent().getStringExtra("key_url");
        setTitleText("阅读协议");
        // TextUtils.isEmpty treats a missing extra (null) and an empty string alike, and both lead
        // to the fetch.
        if (TextUtils.isEmpty(url)) {
            fetchAgreementUrl();
        } else {
            loadWebView();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement_webview;
    }

    @OnCheckedChanged(R.id.cb_agreement)
    public void onCheckedChanged(CompoundButton b, boolean isChecked) {
        agreed = isChecked;
        // The mask shows while the box is unchecked and is removed once it is ticked.
        if (isChecked) {
            v_mask.setVisibility(View.GONE);
        } else {
            v_mask.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onDestroy() {
        if (null != webView) {
            // The web view is destroyed before the activity's own teardown runs.
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (null != webView) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (null != webView) {
            webView.onResume();
        }
        super.onResume();
    }


}

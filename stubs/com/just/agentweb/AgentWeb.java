/*
 * Builds the holder in three steps: AgentWebBuilder takes the parent, IndicatorBuilder turns the
 * progress line on, and CommonBuilder gathers the rest. Nothing is made until createAgentWeb calls
 * build, which adds the frame to the parent at that moment. build wraps the WebView in a new
 * FrameLayout and sizes the line as dp times display density, so 2 dp at density 3 gives 6 px, and
 * never less than 1. It applies the given settings, or else only turns on JavaScript and DOM
 * storage. It then installs a DefaultWebClient, and an IndicatorChromeClient that hides the line
 * at 100 and passes progress, title and file-chooser calls to the page's own client.
 */
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Stand-in for AgentWeb 4.x (not served): a WebView page holder. The builder puts a WebView (the
 * one given, or a new one) into a frame inside the given parent, with a thin progress line, an
 * error page shown when the main frame fails, the settings given, and the page's chrome client.
 */
public final class AgentWeb {

    /** How strictly the page's JavaScript interfaces are checked; stored only. */
    public enum SecurityType { DEFAULT_CHECK }

    private final WebView webView;
    private final FrameLayout frame;

    private AgentWeb(WebView webView, FrameLayout frame) {
        this.webView = webView;
        this.frame = frame;
    }

    public static AgentWebBuilder with(Activity activity) {
        return new AgentWebBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return new WebCreator() {
            @Override
            public WebView getWebView() {
                return webView;
            }

            @Override
            public FrameLayout getWebParentLayout() {
                return frame;
            }
        };
    }

    public static final class AgentWebBuilder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        boolean indicator;
        int indicatorColor = Color.parseColor("#1aad19");
        int indicatorHeightDp = 2;
        SecurityType securityType = SecurityType.DEFAULT_CHECK;
        int errorLayout = -1;
        int errorClickId = -1;
        DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        WebChromeClient chromeClient;
        boolean interceptUnknownUrl;
        IAgentWebSettings<?> settings;
        WebView webView;

        AgentWebBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            this.parent = parent;
            this.layoutParams = lp;
            return new IndicatorBuilder(this);
        }
    }

    public static final class IndicatorBuilder {
        private final AgentWebBuilder b;

        IndicatorBuilder(AgentWebBuilder b) {
            this.b = b;
        }

        public CommonBuilder useDefaultIndicator() {
            b.indicator = true;
            return new CommonBuilder(b);
        }

        /** color of the progress line, its height in dp */
        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            b.indicator = true;
            b.indicatorColor = color;
            b.indicatorHeightDp = heightDp;
            return new CommonBuilder(b);
        }
    }

    public static final class CommonBuilder {
        private final AgentWebBuilder b;

        CommonBuilder(AgentWebBuilder b) {
            this.b = b;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            b.securityType = type;
            return this;
        }

        /** layout shown when the main frame fails to load; a click on clickId (or anywhere if -1) reloads */
        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickId) {
            b.errorLayout = layoutRes;
            b.errorClickId = clickId;
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            b.openOtherPageWays = ways;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            b.chromeClient = client;
            return this;
        }

        /** links with schemes the WebView cannot load are swallowed instead of failing */
        public CommonBuilder interceptUnkownUrl() {
            b.interceptUnknownUrl = true;
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings<?> settings) {
            b.settings = settings;
            return this;
        }

        public CommonBuilder setWebView(WebView webView) {
            b.webView = webView;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(build(b));
        }
    }

    private static AgentWeb build(AgentWebBuilder b) {
        WebView webView = b.webView != null ? b.webView : new WebView(b.activity);
        FrameLayout frame = new FrameLayout(b.activity);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));

        ProgressBar line = null;
        if (b.indicator) {
            line = new ProgressBar(b.activity, null, android.R.attr.progressBarStyleHorizontal);
            line.setMax(100);
            line.setProgressTintList(ColorStateList.valueOf(b.indicatorColor));
            int h = Math.max(1, Math.round(b.indicatorHeightDp
                    * b.activity.getResources().getDisplayMetrics().density));
            frame.addView(line, new FrameLayout.LayoutParams(-1, h, Gravity.TOP));
        }

        if (b.settings != null) {
            b.settings.toSetting(webView);
        } else {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
        }
        webView.setWebViewClient(new DefaultWebClient(frame, webView, b.errorLayout, b.errorClickId,
                b.interceptUnknownUrl));
        webView.setWebChromeClient(new IndicatorChromeClient(b.chromeClient, line));

        if (b.layoutParams != null) {
            b.parent.addView(frame, b.layoutParams);
        } else {
            b.parent.addView(frame);
        }
        AgentWeb agentWeb = new AgentWeb(webView, frame);
        if (b.settings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) b.settings).bindAgentWebSupport(agentWeb);
        }
        return agentWeb;
    }

    void loadUrl(String url) {
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
    }

    /** Moves the progress line and hands the calls on to the page's own chrome client. */
    private static final class IndicatorChromeClient extends WebChromeClient {
        private final WebChromeClient delegate;
        private final ProgressBar line;

        IndicatorChromeClient(WebChromeClient delegate, ProgressBar line) {
            this.delegate = delegate;
            this.line = line;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (line != null) {
                line.setProgress(newProgress);
                line.setVisibility(newProgress >= 100 ? ProgressBar.GONE : ProgressBar.VISIBLE);
            }
            if (delegate != null) delegate.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (delegate != null) delegate.onReceivedTitle(view, title);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            return delegate != null && delegate.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }
}

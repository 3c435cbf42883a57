package com.just.agentweb;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

/**
 * Stand-in for AgentWeb's DefaultWebClient (not served): the client the holder installs. It keeps
 * links to other apps inside (DISALLOW: they are not opened), swallows unknown schemes when asked,
 * and shows the error layout over the page when the main frame fails; a click on it reloads.
 */
public class DefaultWebClient extends WebViewClient {

    public enum OpenOtherPageWays { DISALLOW }

    private final FrameLayout frame;
    private final WebView webView;
    private final int errorLayout;
    private final int errorClickId;
    private final boolean interceptUnknownUrl;
    private View errorView;
    private boolean failed;

    DefaultWebClient(FrameLayout frame, WebView webView, int errorLayout, int errorClickId,
                     boolean interceptUnknownUrl) {
        this.frame = frame;
        this.webView = webView;
        this.errorLayout = errorLayout;
        this.errorClickId = errorClickId;
        this.interceptUnknownUrl = interceptUnknownUrl;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String scheme = request.getUrl().getScheme();
        if (scheme == null || scheme.equals("http") || scheme.equals("https")
                || scheme.equals("file") || scheme.equals("about") || scheme.equals("data")) {
            return false;
        }
        // Another app's link: not opened (DISALLOW); kept from the WebView only when asked to.
        return interceptUnknownUrl;
    }

    @Override
    public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
        failed = false;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            failed = true;
            showError();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!failed && errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    private void showError() {
        if (errorLayout == -1) {
            return;
        }
        if (errorView == null) {
            errorView = LayoutInflater.from(frame.getContext()).inflate(errorLayout, frame, false);
            frame.addView(errorView, new FrameLayout.LayoutParams(-1, -1));
            View clickView = errorClickId == -1 ? errorView : errorView.findViewById(errorClickId);
            if (clickView != null) {
                clickView.setOnClickListener(v -> {
                    errorView.setVisibility(View.GONE);
                    webView.reload();
                });
            }
        }
        errorView.setVisibility(View.VISIBLE);
    }
}

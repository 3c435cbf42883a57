package com.just.agentweb;

import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Stand-in for AgentWeb's WebCreator (not served): gives the page's WebView and its frame.
 */
public interface WebCreator {

    WebView getWebView();

    FrameLayout getWebParentLayout();
}

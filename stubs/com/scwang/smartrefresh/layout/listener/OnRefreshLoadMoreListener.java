package com.scwang.smartrefresh.layout.listener;

/** Stand-in for SmartRefreshLayout 1.1.x (not served): one listener for both refresh and load-more. */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}

package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Stand-in for SmartRefreshLayout 1.1.x (not served): the refresh layout as its listeners see it.
 * Only the members the app calls.
 */
public interface RefreshLayout {

    RefreshLayout setEnableRefresh(boolean enabled);

    /** Setting it by hand stops a load-more listener from switching load-more on by itself. */
    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    /** Also switches load-more on, unless it was set by hand. */
    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    /** Ends the refreshing state and closes the header. */
    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(int delayed);

    /** Ends the loading state and closes the footer. */
    RefreshLayout finishLoadMore();

    /** Ends loading and marks that there is nothing more to load: load-more stops firing. */
    RefreshLayout finishLoadMoreWithNoMoreData();

    RefreshLayout setNoMoreData(boolean noMoreData);

    /** Same as setNoMoreData(false). */
    RefreshLayout resetNoMoreData();

    /** Opens the header and starts a refresh; false if refresh is off or the layout is busy. */
    boolean autoRefresh();

    boolean autoRefresh(int delayed);
}

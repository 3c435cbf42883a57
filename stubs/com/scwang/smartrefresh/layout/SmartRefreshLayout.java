/*
 * A pull-to-refresh layout whose pulls are caught only by intercepting touch events. Unlike the
 * library's SmartRefreshLayout, this stub implements no nested-scrolling parent callbacks. Only a
 * ClassicsHeader child is taken as the header, where the library accepts any RefreshHeader. When
 * no header is declared, a ClassicsHeader is added; the library's default header is a
 * BezierRadarHeader and its default footer a BallPulseFooter, while the footer here is always a
 * plain TextView.
 */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Stand-in for SmartRefreshLayout 1.1.x (not served): a FrameLayout holding the content (a
 * RecyclerView, a scroll view, ...) with a header above it and a footer below it. Pulling down when
 * the content is at its top opens the header and calls onRefresh; pulling up at its end, or
 * scrolling the list to its end, opens the footer and calls onLoadMore, unless load-more is off or
 * no-more-data is set. finishRefresh / finishLoadMore end those states and close the header or
 * footer. A ClassicsHeader declared in XML is used as the header, otherwise one is added in code;
 * the footer is a line of text built in code. XML attributes srlEnableRefresh and srlEnableLoadMore
 * are read when present.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;
    private static final int ANIMATION_MS = 250;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int defaultHeight;
    private final TextView footer;

    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean manualLoadMore;
    private boolean noMoreData;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    /** Positive while the header shows, negative while the footer shows. */
    private float offset;
    private ValueAnimator animator;
    private float downX, downY, dragBase;
    /** 1 while pulling down, -1 while pulling up, 0 when no pull is under way. */
    private int dragDir;
    private RecyclerView hookedList;
    private boolean targetAtEnd;

    private final RecyclerView.OnScrollListener listScroll = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView list, int dx, int dy) {
            if (dy > 0 && !list.canScrollVertically(1)) {
                autoLoadMore();
            }
        }
    };

    private final ViewTreeObserver.OnScrollChangedListener treeScroll = this::onTreeScrolled;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        defaultHeight = (int) (60 * getResources().getDisplayMetrics().density);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        footer.setTextColor(Color.parseColor("#666666"));
        footer.setText("上拉加载更多");
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, defaultHeight));
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("srlEnableRefresh".equals(name)) {
                    enableRefresh = attrs.getAttributeBooleanValue(i, true);
                } else if ("srlEnableLoadMore".equals(name)) {
                    enableLoadMore = attrs.getAttributeBooleanValue(i, false);
                    manualLoadMore = true;
                }
            }
        }
    }

    // ---- RefreshLayout ----

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        runLater(() -> {
            if (state == RefreshState.Refreshing) {
                setState(RefreshState.RefreshFinish);
                // The state is set directly, which skips setState, so the header keeps its
                // finished text while it slides shut. The library's ClassicsHeader instead holds
                // the finished state for its finish duration before the header closes.
                state = RefreshState.None;
                animateTo(0);
            }
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return endLoading(0, false);
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return endLoading(0, true);
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        updateFooter();
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    /** Starts soon after the call (posted), so listeners set just afterwards are still called. */
    @Override
    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    @Override
    public boolean autoRefresh(int delayed) {
        if (state != RefreshState.None || !enableRefresh) {
            return false;
        }
        setState(RefreshState.PullDownToRefresh);
        handler.postDelayed(() -> {
            if (state == RefreshState.PullDownToRefresh && dragDir == 0) {
                startRefresh();
            }
        }, Math.max(0, delayed));
        return true;
    }

    // ---- states ----

    private void startRefresh() {
        // A new refresh clears an earlier no-more-data mark, as 1.1.x does.
        noMoreData = false;
        setState(RefreshState.Refreshing);
        animateTo(headerHeight());
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        } else {
            finishRefresh(3000);
        }
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        animateTo(-footerHeight());
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        } else {
            endLoading(2000, false);
        }
    }

    private RefreshLayout endLoading(int delayed, boolean noMore) {
        runLater(() -> {
            if (noMore) {
                noMoreData = true;
            }
            if (state == RefreshState.Loading) {
                setState(RefreshState.LoadFinish);
                state = RefreshState.None;
                animateTo(0);
            }
            updateFooter();
        }, delayed);
        return this;
    }

    /** Load-more fired by scrolling the content to its end. */
    private void autoLoadMore() {
        if (enableLoadMore && !noMoreData && state == RefreshState.None && dragDir == 0) {
            startLoadMore();
        }
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        state = newState;
        ClassicsHeader header = header();
        if (header != null && old != newState) {
            header.onStateChanged(this, old, newState);
        }
        updateFooter();
    }

    private void updateFooter() {
        if (noMoreData) {
            footer.setText("没有更多数据了");
        } else if (state == RefreshState.ReleaseToLoad) {
            footer.setText("释放立即加载");
        } else if (state == RefreshState.Loading) {
            footer.setText("正在加载...");
        } else if (state == RefreshState.LoadFinish) {
            footer.setText("加载完成");
        } else if (state == RefreshState.PullUpToLoad) {
            footer.setText("上拉加载更多");
        }
    }

    private void runLater(Runnable action, int delayed) {
        if (delayed > 0) {
            handler.postDelayed(action, delayed);
        } else {
            action.run();
        }
    }

    // ---- views ----

    private ClassicsHeader header() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ClassicsHeader) {
                return (ClassicsHeader) getChildAt(i);
            }
        }
        return null;
    }

    private void ensureHeader() {
        if (header() == null) {
            addView(new ClassicsHeader(getContext()), 0,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private int headerHeight() {
        ClassicsHeader header = header();
        int h = header == null ? 0 : header.getMeasuredHeight();
        return h > 0 ? h : defaultHeight;
    }

    private int footerHeight() {
        int h = footer.getMeasuredHeight();
        return h > 0 ? h : defaultHeight;
    }

    /** The view whose scroll position decides whether a pull opens the header or footer. */
    private View scrollTarget() {
        View first = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == footer || child instanceof ClassicsHeader || child.getVisibility() != VISIBLE) {
                continue;
            }
            View scrollable = findScrollable(child);
            if (scrollable != null) {
                return scrollable;
            }
            if (first == null) {
                first = child;
            }
        }
        return first;
    }

    private static View findScrollable(View view) {
        if (view.getVisibility() != VISIBLE) {
            return null;
        }
        if (view instanceof RecyclerView) {
            RecyclerView.LayoutManager manager = ((RecyclerView) view).getLayoutManager();
            if (manager == null || manager.canScrollVertically()) {
                return view;
            }
        } else if (view instanceof ScrollingView || view instanceof AbsListView
                || view instanceof ScrollView || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void hookList() {
        View target = scrollTarget();
        RecyclerView list = target instanceof RecyclerView ? (RecyclerView) target : null;
        if (list != hookedList) {
            if (hookedList != null) {
                hookedList.removeOnScrollListener(listScroll);
            }
            if (list != null) {
                list.addOnScrollListener(listScroll);
            }
            hookedList = list;
        }
    }

    /** Scroll views other than lists: load more once the content reaches its end. */
    private void onTreeScrolled() {
        View target = scrollTarget();
        if (target == null || target instanceof RecyclerView) {
            return;
        }
        boolean atEnd = target.canScrollVertically(-1) && !target.canScrollVertically(1);
        if (atEnd && !targetAtEnd) {
            autoLoadMore();
        }
        targetAtEnd = atEnd;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureHeader();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureHeader();
        getViewTreeObserver().addOnScrollChangedListener(treeScroll);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(treeScroll);
        handler.removeCallbacksAndMessages(null);
        if (animator != null) {
            animator.cancel();
        }
        dragDir = 0;
        if (state != RefreshState.None) {
            setState(RefreshState.None);
        }
        setOffset(0);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        int height = bottom - top;
        ClassicsHeader header = header();
        if (header != null) {
            header.layout(0, -header.getMeasuredHeight(), width, 0);
        }
        footer.layout(0, height, width, height + footer.getMeasuredHeight());
        hookList();
    }

    // ---- pulling ----

    private boolean canPullDown(View target) {
        return enableRefresh && state == RefreshState.None
                && (target == null || !target.canScrollVertically(-1));
    }

    private boolean canPullUp(View target) {
        return enableLoadMore && state == RefreshState.None
                && (target == null || !target.canScrollVertically(1));
    }

    private void startDragIfPulled(MotionEvent ev) {
        float dy = ev.getY() - downY;
        float dx = ev.getX() - downX;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) < Math.abs(dx)) {
            return;
        }
        View target = scrollTarget();
        if (dy > 0 && canPullDown(target)) {
            dragDir = 1;
        } else if (dy < 0 && canPullUp(target)) {
            dragDir = -1;
        }
        if (dragDir != 0) {
            if (animator != null) {
                animator.cancel();
            }
            downY = ev.getY();
            dragBase = dragDir > 0 ? Math.max(0, offset) : Math.min(0, offset);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragDir = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragDir == 0) {
                    startDragIfPulled(ev);
                }
                break;
            default:
                break;
        }
        return dragDir != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                downX = ev.getX();
                downY = ev.getY();
                dragDir = 0;
                View target = scrollTarget();
                return canPullDown(target) || canPullUp(target);
            }
            case MotionEvent.ACTION_MOVE:
                if (dragDir == 0) {
                    startDragIfPulled(ev);
                }
                if (dragDir != 0) {
                    drag(ev.getY());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragDir != 0) {
                    dragDir = 0;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private void drag(float y) {
        float off = dragBase + (y - downY) * DRAG_RATE;
        if (dragDir > 0) {
            int h = headerHeight();
            setOffset(Math.max(0, Math.min(off, 2.5f * h)));
            setState(offset >= h ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else {
            int h = footerHeight();
            setOffset(Math.min(0, Math.max(off, -2.5f * h)));
            setState(-offset >= h ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
    }

    private void release() {
        if (state == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (state == RefreshState.ReleaseToLoad && !noMoreData) {
            startLoadMore();
        } else {
            setState(RefreshState.None);
            animateTo(0);
        }
    }

    private void animateTo(float to) {
        if (animator != null) {
            animator.cancel();
        }
        if (offset == to) {
            return;
        }
        animator = ValueAnimator.ofFloat(offset, to);
        animator.setDuration(ANIMATION_MS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> setOffset((Float) a.getAnimatedValue()));
        animator.start();
    }

    private void setOffset(float off) {
        offset = off;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(off);
        }
    }
}

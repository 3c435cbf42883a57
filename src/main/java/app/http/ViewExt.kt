/*
 * Holds the real implementations behind both the Kotlin extension calls and the ViewClickUtils
 * object, in five functions. bindClicks wraps each view's click in a per-view debounce.
 * setOnRefreshOrLoadMore folds the two refresh callbacks into one Boolean listener, and
 * finishRefreshAndLoadMore stops both. bindAdapter wires a BaseQuickAdapter to its list with a
 * hidden empty page, and setEditText sets text and moves the cursor. Every other function forwards
 * to one of these five, so a change to one of them reaches all its aliases.
 */
package app.http

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.DebouncingUtils
import com.bridavo.doctor.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * The screens' click, refresh, list and text helpers. Clicks are debounced: a second click on the
 * same view within CLICK_INTERVAL ms is passed over. Refresh listeners get true for a
 * pull-to-refresh and false for a load-more.
 */
const val CLICK_INTERVAL = 500L

/**
 * Each non-null view gets its own listener. DebouncingUtils.isValid lets a click through only once
 * CLICK_INTERVAL ms have passed since the last click it let through on that same view. Taps at 0,
 * 300 and 600 ms run the listener at 0 and 600, and the one at 300 is passed over. Null entries
 * are skipped, so optional views can be passed as they are.
 */
internal fun bindClicks(views: Array<out View?>, listener: (View) -> Unit) {
    views.forEach { view ->
        view?.setOnClickListener { if (DebouncingUtils.isValid(it, CLICK_INTERVAL)) listener(it) }
    }
}

// ---- clicks: one listener for several views ----

/**
 * Runs action on a click of any of views, passing over repeated clicks that come too quickly.
 */
fun clickNoRepeat(vararg views: View?, action: (View) -> Unit) = bindClicks(views, action)

@JvmName("clickNoRepeatArray")
fun Array<out View?>.clickNoRepeat(action: (View) -> Unit) = bindClicks(this, action)

fun setOnClickListeners(vararg views: View?, listener: (View) -> Unit) = bindClicks(views, listener)

@JvmName("setOnClickListenersArray")
fun setOnClickListeners(views: Array<out View?>, listener: (View) -> Unit) = bindClicks(views, listener)

fun setOnClickListener(vararg views: View?, listener: (View) -> Unit) = bindClicks(views, listener)

@JvmName("setOnClickListenerArray")
fun setOnClickListener(views: Array<out View?>, listener: (View) -> Unit) = bindClicks(views, listener)

fun setClickListener(vararg views: View?, listener: (View) -> Unit) = bindClicks(views, listener)

fun setClickListeners(vararg views: View?, listener: (View) -> Unit) = bindClicks(views, listener)

@JvmName("setClickListenersArray")
fun setClickListeners(views: Array<out View?>, listener: (View) -> Unit) = bindClicks(views, listener)

fun setOnClick(vararg views: View?, listener: (View) -> Unit) = bindClicks(views, listener)

fun onClick(vararg views: View?, listener: (View) -> Unit) = bindClicks(views, listener)

@JvmName("onClickArray")
fun Array<out View?>.onClick(listener: (View) -> Unit) = bindClicks(this, listener)

fun click(vararg views: View?, listener: (View) -> Unit) = bindClicks(views, listener)

fun singleClick(vararg views: View?, block: (View) -> Unit) = bindClicks(views, block)

@JvmName("singleClickArray")
fun singleClick(views: Array<out View?>, block: (View) -> Unit) = bindClicks(views, block)

fun onSingleClick(vararg views: View?, listener: (View) -> Unit) = bindClicks(views, listener)

fun onThrottledClick(vararg views: View?, listener: (View) -> Unit) = bindClicks(views, listener)

fun setOnClickViews(views: Array<out View?>, listener: (View) -> Unit) = bindClicks(views, listener)

fun clickWithDebounce(views: Array<out View?>, action: (View) -> Unit) = bindClicks(views, action)

fun setOnClickDebouncing(vararg views: View?, listener: (View) -> Unit) = bindClicks(views, listener)

fun setOnClickWithInterval(vararg views: View?, listener: (View) -> Unit) = bindClicks(views, listener)

fun setOnIntervalClickListener(vararg views: View?, listener: (View) -> Unit) = bindClicks(views, listener)

fun smartClick(vararg views: View?, listener: (View) -> Unit) = bindClicks(views, listener)

fun viewClickListener(vararg views: View?, listener: (View) -> Unit) = bindClicks(views, listener)

fun clickListener(vararg views: View?, listener: (View) -> Unit) = bindClicks(views, listener)

fun clickViews(vararg views: View?, listener: (View) -> Unit) = bindClicks(views, listener)

fun onClickListener(vararg views: View?, listener: (View) -> Unit) = bindClicks(views, listener)

fun setNoRepeatListener(vararg views: View?, listener: (View) -> Unit) = bindClicks(views, listener)

fun setOnListener(vararg views: View?, listener: (View) -> Unit) = bindClicks(views, listener)

fun setViewsClickListener(vararg views: View?, listener: (View) -> Unit) = bindClicks(views, listener)

fun clickView(views: Array<out View?>, listener: (View) -> Unit) = bindClicks(views, listener)

fun Array<out View?>.setOnClickDebouncedListener(listener: (View) -> Unit) = bindClicks(this, listener)

fun setOnClickNoRepeat(views: Array<out View?>, listener: (View) -> Unit) = bindClicks(views, listener)

fun setOnSingleClickListener(views: Array<out View?>, listener: (View) -> Unit) = bindClicks(views, listener)

fun onViewClickEvent(views: Array<out View?>, listener: (View) -> Unit) = bindClicks(views, listener)

// ---- refresh layouts ----

/**
 * Calls listener(true) on a pull-to-refresh and listener(false) on a load-more.
 */
fun RefreshLayout.setOnRefreshOrLoadMore(listener: (Boolean) -> Unit) {
    // One object serves both callbacks, so the layout's refresh and load-more listeners are set
    // together. A single lambda can then branch on the flag, for example fetching the first page
    // on true and the next page on false.
    setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
        // The layout argument is dropped: the listener gets only the flag and must reach the
        // layout through its own reference.
        override fun onRefresh(refreshLayout: RefreshLayout) = listener(true)
        override fun onLoadMore(refreshLayout: RefreshLayout) = listener(false)
    })
}

fun RefreshLayout.setRefreshListener(listener: (Boolean) -> Unit) = setOnRefreshOrLoadMore(listener)

/**
 * The receiver form above already compiles to setRefreshListener(RefreshLayout, Function1), so
 * this parameter form needs a different JVM name.
 */
@JvmName("setRefreshListenerOn")
fun setRefreshListener(layout: RefreshLayout, listener: (Boolean) -> Unit) = layout.setOnRefreshOrLoadMore(listener)

fun RefreshLayout.setOnRefresh(listener: (Boolean) -> Unit) = setOnRefreshOrLoadMore(listener)

fun RefreshLayout.onRefresh(listener: (Boolean) -> Unit) = setOnRefreshOrLoadMore(listener)

fun RefreshLayout.onRefreshOrLoadMore(listener: (Boolean) -> Unit) = setOnRefreshOrLoadMore(listener)

fun RefreshLayout.setOnRefreshLoadMore(listener: (Boolean) -> Unit) = setOnRefreshOrLoadMore(listener)

fun RefreshLayout.bindRefresh(listener: (Boolean) -> Unit) = setOnRefreshOrLoadMore(listener)

fun RefreshLayout.autoRefreshListener(listener: (Boolean) -> Unit) = setOnRefreshOrLoadMore(listener)

fun RefreshLayout.refresh(listener: (Boolean) -> Unit) = setOnRefreshOrLoadMore(listener)

fun RefreshLayout.setOnLoadListener(listener: (Boolean) -> Unit) = setOnRefreshOrLoadMore(listener)

fun RefreshLayout.setFristRefreshClickWithScope(listener: (Boolean) -> Unit) = setOnRefreshOrLoadMore(listener)

/**
 * Ends both the refresh and the load-more.
 */
fun RefreshLayout.finishRefreshAndLoadMore() {
    // Both are called whatever is running, so a screen ends its request, success or failure, with
    // one call and need not track whether it was a refresh or a load-more.
    finishRefresh()
    finishLoadMore()
}

fun RefreshLayout.finishRefreshAndLoad() = finishRefreshAndLoadMore()

fun RefreshLayout.finishRefreshing() = finishRefreshAndLoadMore()

fun RefreshLayout.finishLoading() = finishRefreshAndLoadMore()

fun RefreshLayout.finish() = finishRefreshAndLoadMore()

fun RefreshLayout.loadMoreFinish() = finishRefreshAndLoadMore()

fun RefreshLayout.stopRefresh() = finishRefreshAndLoadMore()

fun finishRefresh(layout: RefreshLayout) = layout.finishRefreshAndLoadMore()

/**
 * The extension RefreshLayout.stopRefresh() above compiles to stopRefresh(RefreshLayout), the same
 * signature as this function, hence the separate JVM name.
 */
@JvmName("stopRefreshOn")
fun stopRefresh(layout: RefreshLayout) = layout.finishRefreshAndLoadMore()

fun finishRefreshLayout(layout: RefreshLayout) = layout.finishRefreshAndLoadMore()

// ---- list adapters ----

/**
 * Sets the adapter on recyclerView with the empty page as its empty view. The empty view stays
 * hidden until the screen calls isUseEmpty(true) once its first answer has come.
 */
fun BaseQuickAdapter<*, *>.bindAdapter(recyclerView: RecyclerView) {
    // bindToRecyclerView sets the adapter on recyclerView and records it. It has to come before
    // setEmptyView, which inflates the layout id against that bound RecyclerView.
    bindToRecyclerView(recyclerView)
    setEmptyView(R.layout.layout_empty)
    // The list starts with no rows, so without this the empty page would show while the first
    // request is still loading.
    isUseEmpty(false)
}

/**
 * The receiver form above compiles to bindAdapter(BaseQuickAdapter, RecyclerView), so this
 * parameter form needs its own JVM name; bindEmptyViewTo below exists for the same reason.
 */
@JvmName("bindAdapterTo")
fun bindAdapter(adapter: BaseQuickAdapter<*, *>, recyclerView: RecyclerView) = adapter.bindAdapter(recyclerView)

fun bind(adapter: BaseQuickAdapter<*, *>, recyclerView: RecyclerView) = adapter.bindAdapter(recyclerView)

fun BaseQuickAdapter<*, *>.bindRecyclerView(recyclerView: RecyclerView) = bindAdapter(recyclerView)

/**
 * Despite the name, it takes the RecyclerView, not a refresh layout, and does exactly the binding
 * of bindAdapter.
 */
fun BaseQuickAdapter<*, *>.bindRefreshLayout(recyclerView: RecyclerView) = bindAdapter(recyclerView)

fun BaseQuickAdapter<*, *>.bindList(recyclerView: RecyclerView) = bindAdapter(recyclerView)

fun BaseQuickAdapter<*, *>.bindEmptyView(recyclerView: RecyclerView) = bindAdapter(recyclerView)

@JvmName("bindEmptyViewTo")
fun bindEmptyView(adapter: BaseQuickAdapter<*, *>, recyclerView: RecyclerView) = adapter.bindAdapter(recyclerView)

fun BaseQuickAdapter<*, *>.initEmptyView(recyclerView: RecyclerView) = bindAdapter(recyclerView)

fun BaseQuickAdapter<*, *>.setupEmptyView(recyclerView: RecyclerView) = bindAdapter(recyclerView)

fun BaseQuickAdapter<*, *>.setupRecyclerView(recyclerView: RecyclerView) = bindAdapter(recyclerView)

fun BaseQuickAdapter<*, *>.setupRefreshList(recyclerView: RecyclerView) = bindAdapter(recyclerView)

fun BaseQuickAdapter<*, *>.attachTo(recyclerView: RecyclerView) = bindAdapter(recyclerView)

fun BaseQuickAdapter<*, *>.bindToAdapter(recyclerView: RecyclerView) = bindAdapter(recyclerView)

// ---- text ----

/**
 * Shows text (null as empty) and puts the cursor after it.
 */
fun TextView.setEditText(text: CharSequence?) {
    setText(text ?: "")
    // The length is read back after setText, from what the view now holds, because input filters
    // on an EditText may have shortened the text; the argument's own length could then lie past
    // the end. A plain TextView has no cursor to place.
    if (this is EditText) setSelection(this.text.length)
}

/**
 * These aliases differ only in name; setTextAndAutoComplete does no completion of its own.
 */
fun TextView.setInputText(text: CharSequence?) = setEditText(text)

fun TextView.setTextAndAutoComplete(text: CharSequence?) = setEditText(text)

fun TextView.setTextAndSelection(text: CharSequence?) = setEditText(text)

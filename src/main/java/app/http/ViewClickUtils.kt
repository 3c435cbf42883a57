/*
 * Gathers the ViewExt.kt helpers as @JvmStatic members of one stateless object, so Java screens
 * can call ViewClickUtils.name(...) instead of the ViewExtKt class. All but the last three methods
 * forward, directly or through setText, to bindClicks, setOnRefreshOrLoadMore,
 * finishRefreshAndLoadMore, bindAdapter or setEditText. Debounce, refresh, empty-page and cursor
 * behaviour is therefore changed in ViewExt.kt, and the change reaches every alias here at once.
 * The text helpers turn any value into a string before it reaches setEditText.
 */
package app.http

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.EmojiLengthFilter
import app.util.SafeParser
import com.blankj.utilcode.util.EncryptUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import java.text.DecimalFormat
import kotlin.math.abs

/**
 * The helpers of ViewExt.kt under the names the screens call them by: debounced clicks on several
 * views, refresh listeners (true for pull-to-refresh, false for load-more), list adapters with
 * their empty page, and text put into fields with the cursor after it.
 */
object ViewClickUtils {

    // ---- clicks ----

    @JvmStatic
    fun setOnClickListeners(vararg views: View?, listener: (View) -> Unit) = bindClicks(views, listener)

    /**
     * The vararg overload above already compiles to a View[] parameter, so this array form needs
     * its own JVM name to avoid a signature clash; Kotlin callers still see both under one name.
     */
    @JvmStatic
    @JvmName("setOnClickListenersArray")
    fun setOnClickListeners(views: Array<out View?>, listener: (View) -> Unit) = bindClicks(views, listener)

    /**
     * From Java the listener is a kotlin Function1, so a Java lambda passed here has to return
     * Unit.INSTANCE.
     */
    @JvmStatic
    fun setOnClickListener(vararg views: View?, listener: (View) -> Unit) = bindClicks(views, listener)

    @JvmStatic
    @JvmName("setOnClickListenerArray")
    fun setOnClickListener(views: Array<out View?>, listener: (View) -> Unit) = bindClicks(views, listener)

    @JvmStatic
    fun click(vararg views: View?, listener: (View) -> Unit) = bindClicks(views, listener)

    @JvmStatic
    @JvmName("clickArray")
    fun click(views: Array<out View?>, listener: (View) -> Unit) = bindClicks(views, listener)

    @JvmStatic
    fun setOnClick(vararg views: View?, listener: (View) -> Unit) = bindClicks(views, listener)

    @JvmStatic
    @JvmName("setOnClickArray")
    fun setOnClick(views: Array<out View?>, listener: (View) -> Unit) = bindClicks(views, listener)

    @JvmStatic
    fun onClick(vararg views: View?, listener: (View) -> Unit) = bindClicks(views, listener)

    /**
     * Whatever the name promises (single, throttle or plain), each click helper here debounces the
     * same way, through bindClicks with its 500 ms interval.
     */
    @JvmStatic
    fun setOnSingleClickListener(vararg views: View?, listener: (View) -> Unit) = bindClicks(views, listener)

    @JvmStatic
    @JvmName("setOnSingleClickListenerArray")
    fun setOnSingleClickListener(views: Array<out View?>, listener: (View) -> Unit) = bindClicks(views, listener)

    @JvmStatic
    fun setClickListener(vararg views: View?, listener: (View) -> Unit) = bindClicks(views, listener)

    @JvmStatic
    fun setClickListeners(vararg views: View?, listener: (View) -> Unit) = bindClicks(views, listener)

    @JvmStatic
    @JvmName("setClickListenersArray")
    fun setClickListeners(views: Array<out View?>, listener: (View) -> Unit) = bindClicks(views, listener)

    @JvmStatic
    fun setViewsClickListener(vararg views: View?, listener: (View) -> Unit) = bindClicks(views, listener)

    @JvmStatic
    @JvmName("setViewsClickListenerArray")
    fun setViewsClickListener(views: Array<out View?>, listener: (View) -> Unit) = bindClicks(views, listener)

    /**
     * This one is array-only and has no vararg twin, so it needs no JVM name; a Java View[] also
     * fits the vararg forms directly.
     */
    @JvmStatic
    fun setOnSingleClick(views: Array<out View?>, listener: (View) -> Unit) = bindClicks(views, listener)

    @JvmStatic
    fun clickWithDebounce(vararg views: View?, listener: (View) -> Unit) = bindClicks(views, listener)

    @JvmStatic
    fun setSingleClick(vararg views: View?, listener: (View) -> Unit) = bindClicks(views, listener)

    @JvmStatic
    fun setDebouncingClick(vararg views: View?, listener: (View) -> Unit) = bindClicks(views, listener)

    /**
     * Binding again on a view replaces its earlier listener, because a View keeps a single
     * OnClickListener.
     */
    @JvmStatic
    fun setClick(vararg views: View?, listener: (View) -> Unit) = bindClicks(views, listener)

    @JvmStatic
    fun setDebouncedClick(vararg views: View?, listener: (View) -> Unit) = bindClicks(views, listener)

    @JvmStatic
    fun setThrottleClick(vararg views: View?, listener: (View) -> Unit) = bindClicks(views, listener)

    @JvmStatic
    fun singleClick(vararg views: View?, listener: (View) -> Unit) = bindClicks(views, listener)

    @JvmStatic
    fun setSingleClickListener(vararg views: View?, listener: (View) -> Unit) = bindClicks(views, listener)

    @JvmStatic
    fun throttleClick(vararg views: View?, listener: (View) -> Unit) = bindClicks(views, listener)

    @JvmStatic
    fun l(vararg views: View?, listener: (View) -> Unit) = bindClicks(views, listener)

    // ---- refresh layouts ----

    @JvmStatic
    fun setOnRefresh(layout: RefreshLayout, listener: (Boolean) -> Unit) = layout.setOnRefreshOrLoadMore(listener)

    /**
     * Sets the layout's refresh and load-more listeners together, replacing any set before, and
     * hands the listener true for a pull and false for a load-more.
     */
    @JvmStatic
    fun initRefreshLayout(layout: RefreshLayout, listener: (Boolean) -> Unit) = layout.setOnRefreshOrLoadMore(listener)

    @JvmStatic
    fun setupRefresh(layout: RefreshLayout, listener: (Boolean) -> Unit) = layout.setOnRefreshOrLoadMore(listener)

    @JvmStatic
    fun setOnRefreshLoadMoreListener(layout: RefreshLayout, listener: (Boolean) -> Unit) =
        layout.setOnRefreshOrLoadMore(listener)

    @JvmStatic
    fun onRefreshOrLoadMore(layout: RefreshLayout, listener: (Boolean) -> Unit) = layout.setOnRefreshOrLoadMore(listener)

    /**
     * Load-more events arrive here too, as false; whether they happen depends on the layout's own
     * load-more setting.
     */
    @JvmStatic
    fun setOnRefreshListener(layout: RefreshLayout, listener: (Boolean) -> Unit) = layout.setOnRefreshOrLoadMore(listener)

    /**
     * Stops the refresh and the load-more animation together, so it fits the end of any request,
     * whether it succeeded or failed.
     */
    @JvmStatic
    fun finishRefresh(layout: RefreshLayout) = layout.finishRefreshAndLoadMore()

    @JvmStatic
    fun stopRefresh(layout: RefreshLayout) = layout.finishRefreshAndLoadMore()

    @JvmStatic
    fun finishRefreshing(layout: RefreshLayout) = layout.finishRefreshAndLoadMore()

    /**
     * Touches only this layout's refresh and load-more state; other loading views on the screen
     * are left as they are.
     */
    @JvmStatic
    fun hideLoading(layout: RefreshLayout) = layout.finishRefreshAndLoadMore()

    // ---- list adapters ----

    @JvmStatic
    fun bindAdapter(adapter: BaseQuickAdapter<*, *>, recyclerView: RecyclerView) = adapter.bindAdapter(recyclerView)

    /**
     * Does not show the empty page yet: it stays hidden until the screen itself turns isUseEmpty
     * on.
     */
    @JvmStatic
    fun bindEmptyView(adapter: BaseQuickAdapter<*, *>, recyclerView: RecyclerView) = adapter.bindAdapter(recyclerView)

    @JvmStatic
    fun attachAdapter(adapter: BaseQuickAdapter<*, *>, recyclerView: RecyclerView) = adapter.bindAdapter(recyclerView)

    @JvmStatic
    fun setupAdapter(adapter: BaseQuickAdapter<*, *>, recyclerView: RecyclerView) = adapter.bindAdapter(recyclerView)

    // ---- text ----

    /** Shows text (null as empty; a number as its digits) with the cursor after it. */
    @JvmStatic
    fun setText(view: TextView, text: Any?) = view.setEditText(text?.toString())

    /**
     * Takes the same text path as setText: an EditText also gets its cursor placed after the text,
     * while a plain TextView just shows it.
     */
    @JvmStatic
    fun setEditText(view: TextView, text: Any?) = setText(view, text)

    @JvmStatic
    fun setInputText(view: TextView, text: Any?) = setText(view, text)

    @JvmStatic
    fun setTextValue(view: TextView, text: Any?) = setText(view, text)

    /**
     * No default other than empty applies: null shows as an empty field, and any other value as
     * its toString().
     */
    @JvmStatic
    fun setTextOrDefault(view: TextView, text: Any?) = setText(view, text)

    @JvmStatic
    fun setKeyword(view: TextView, text: Any?) = setText(view, text)

    /** Keeps emoji out of the field, on top of the filters it has. */
    @JvmStatic
    fun setupEditText(view: TextView) {
        // The setter replaces the whole filter array, so the new filter is appended to a copy of
        // the old ones; a length limit already on the field keeps working.
        view.filters = view.filters + EmojiLengthFilter(Int.MAX_VALUE)
    }

    // ---- other ----

    /** The password as the login and password APIs take it: its MD5 digest in hex. */
    @JvmStatic
    fun encryptPassword(password: String?): String = EncryptUtils.encryptMD5ToString(password ?: "")

    /** An amount in yuan with two decimals, without its sign (callers put the sign before "¥"). */
    @JvmStatic
    fun formatPrice(price: String?): String = DecimalFormat("0.00").format(abs(SafeParser.parseDouble(price)))
}

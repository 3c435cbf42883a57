package app.util

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * The extension forms the Kotlin screens call for the Java helpers beside this file
 * (ViewExtensions, ListUtil, SafeParser, ToastHelper); each hands on to the Java one.
 */

/** VISIBLE when visible, else GONE. */
fun View.setVisible(visible: Boolean) = ViewExtensions.setVisible(this, visible)

fun View.visible(visible: Boolean) = ViewExtensions.setVisible(this, visible)

/** True while the view is VISIBLE; setting it shows the view or makes it GONE. */
var View.visible: Boolean
    @JvmName("getVisibleValue") get() = visibility == View.VISIBLE
    @JvmName("setVisibleValue") set(value) = ViewExtensions.setVisible(this, value)

fun ViewGroup.isAllGone(): Boolean = ViewExtensions.isAllGone(this)

/** The label with a full-width colon, after a red "*" when required. */
fun TextView.appendFormLabel(label: String?, required: Boolean = true) =
    ViewExtensions.appendFormLabel(this, label, required)

fun <E> List<E>?.nonNull(): List<E> = ListUtil.nonNull(this)

fun <E> List<E>?.copyList(): MutableList<E> = ListUtil.copyList(this)

fun String?.parseInt(): Int = SafeParser.parseInt(this)

fun String?.parseIntSafe(): Int = SafeParser.parseIntSafe(this)

fun String?.parseFloat(): Float = SafeParser.parseFloat(this)

fun String?.toSafeLong(): Long = SafeParser.parseLong(this)

fun Any?.toSafeString(): String = SafeParser.toSafeString(this)

fun String.toast() = ToastHelper.showToast(this)

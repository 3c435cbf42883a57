package app.http

import android.view.View
import com.blankj.utilcode.util.DebouncingUtils

/**
 * Runs action on a click of view, passing over repeated clicks that come too quickly.
 */
fun clickNoRepeat(view: View, action: (View) -> Unit) {
    view.setOnClickListener { if (DebouncingUtils.isValid(it)) action(it) }
}

package com.bridavo.doctor.widget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * A grid for lists shown inside a scrolling page: it does not scroll by itself, so the page
 * scrolls instead.
 */
class CustomGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    override fun canScrollVertically(): Boolean = false
}

package com.bridavo.doctor.widget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * A grid for lists shown inside a scrolling page: the grid itself does not scroll vertically.
 */
class CustomGridLayoutManager(context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount) {

    override fun canScrollVertically(): Boolean = false
}

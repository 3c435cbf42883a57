package decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.SizeUtils

/**
 * Space between the items of a list or grid: horizontalPx between columns, verticalPx between
 * rows (none on the outer edges), the gaps filled with color when one is given.
 */
class SpaceItemDecoration private constructor(
    private val horizontalPx: Int,
    private val verticalPx: Int,
    @ColorInt private val color: Int,
    @Suppress("UNUSED_PARAMETER") marker: Unit
) : RecyclerView.ItemDecoration() {

    /** The same space in dp between columns and between rows. */
    constructor(spaceDp: Float) : this(spaceDp, spaceDp, 0)

    constructor(spaceDp: Float, @ColorInt color: Int) : this(spaceDp, spaceDp, color)

    /** horizontalDp between columns, verticalDp between rows. */
    constructor(horizontalDp: Float, verticalDp: Float, @ColorInt color: Int) :
        this(px(horizontalDp), px(verticalDp), color, Unit)

    /** Space in dp along one orientation (RecyclerView.VERTICAL or HORIZONTAL). */
    constructor(orientation: Int, spaceDp: Float) : this(
        if (orientation == RecyclerView.HORIZONTAL) px(spaceDp) else 0,
        if (orientation == RecyclerView.HORIZONTAL) 0 else px(spaceDp), 0, Unit
    )

    /** Space in px along one orientation, filled with color. */
    constructor(orientation: Int, @ColorInt color: Int, spacePx: Int) : this(
        if (orientation == RecyclerView.HORIZONTAL) spacePx else 0,
        if (orientation == RecyclerView.HORIZONTAL) 0 else spacePx, color, Unit
    )

    private val paint = Paint().apply { this.color = this@SpaceItemDecoration.color }

    private fun spanCount(parent: RecyclerView): Int = when (val manager = parent.layoutManager) {
        is GridLayoutManager -> manager.spanCount
        is StaggeredGridLayoutManager -> manager.spanCount
        else -> 1
    }

    private fun horizontalList(parent: RecyclerView): Boolean {
        val manager = parent.layoutManager
        return manager is LinearLayoutManager && manager !is GridLayoutManager &&
            manager.orientation == RecyclerView.HORIZONTAL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        if (horizontalList(parent)) {
            outRect.set(0, 0, if (position < count - 1) horizontalPx else 0, 0)
            return
        }
        val spans = spanCount(parent)
        val column = position % spans
        // Each column gives up the same share of the gaps, so the columns stay the same width.
        val left = column * horizontalPx / spans
        val right = horizontalPx - (column + 1) * horizontalPx / spans
        val bottom = if (position / spans < (count - 1) / spans) verticalPx else 0
        outRect.set(left, 0, right, bottom)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (color == 0) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(),
                (child.bottom + verticalPx).toFloat(), paint)
            c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + horizontalPx).toFloat(),
                child.bottom.toFloat(), paint)
        }
    }

    private companion object {
        fun px(dp: Float): Int = if (dp <= 0f) 0 else SizeUtils.dp2px(dp).coerceAtLeast(1)
    }
}

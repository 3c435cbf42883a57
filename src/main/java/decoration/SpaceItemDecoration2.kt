/*
 * Leaves a gap after every list item except the last, and paints it when a color is given.
 * getItemOffsets reserves the gap below each item in vertical lists or to its right in horizontal
 * ones. onDraw paints a rectangle over that same area. Both use isLast and vertical, so reserved
 * and painted areas stay in step. A LinearLayoutManager's own orientation wins over the
 * constructor value.
 */
package decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * Space between the items of a linear list (none after the last), in dp, filled with color when
 * one is given. Orientation is RecyclerView.VERTICAL (1, the default) or HORIZONTAL (0).
 */
open class SpaceItemDecoration2(
    private val orientation: Int,
    spaceDp: Float,
    @ColorInt private val color: Int
) : RecyclerView.ItemDecoration() {

    constructor(spaceDp: Float) : this(RecyclerView.VERTICAL, spaceDp, 0)
    constructor(spaceDp: Float, @ColorInt color: Int) : this(RecyclerView.VERTICAL, spaceDp, color)
    constructor(orientation: Int, spaceDp: Float) : this(orientation, spaceDp, 0)

    /**
     * A positive width that rounds to 0 px still gets 1 px; zero or negative dp gives no gap.
     */
    private val space = SizeUtils.dp2px(spaceDp).coerceAtLeast(if (spaceDp > 0f) 1 else 0)
    private val paint = Paint().apply { this.color = this@SpaceItemDecoration2.color }

    private fun isLast(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // NO_POSITION (a view not bound to an adapter item) counts as last, so it gets no gap.
        // With no adapter, count is 0, so every view counts as last.
        return position == RecyclerView.NO_POSITION || position >= count - 1
    }

    private fun vertical(parent: RecyclerView): Boolean {
        val manager = parent.layoutManager
        return if (manager is LinearLayoutManager) manager.orientation == RecyclerView.VERTICAL
        else orientation == RecyclerView.VERTICAL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isLast(view, parent)) {
            outRect.set(0, 0, 0, 0)
        } else if (vertical(parent)) {
            outRect.set(0, 0, 0, space)
        } else {
            outRect.set(0, 0, space, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Color 0 is fully transparent, so drawing is skipped.
        if (color == 0 || space == 0) return
        val vertical = vertical(parent)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            if (vertical) {
                // Starts at the child's bottom edge, exactly where getItemOffsets added the space.
                val top = child.bottom.toFloat()
                c.drawRect(child.left.toFloat(), top, child.right.toFloat(), top + space, paint)
            } else {
                val left = child.right.toFloat()
                c.drawRect(left, child.top.toFloat(), left + space, child.bottom.toFloat(), paint)
            }
        }
    }
}

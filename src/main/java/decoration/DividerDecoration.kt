package decoration

import androidx.annotation.ColorInt

/**
 * A line heightDp high in color between the items of a linear list.
 */
class DividerDecoration(heightDp: Float, @ColorInt color: Int) : SpaceItemDecoration2(heightDp, color)

package decoration

/**
 * Space in dp between the items of a linear list.
 */
class LinearSpaceItemDecoration(spaceDp: Float) : SpaceItemDecoration2(spaceDp)

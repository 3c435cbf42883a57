package model

/**
 * A row of a bottom list popup: an id the caller acts on and the title the row shows.
 */
interface BottomListItem {
    val id: Int

    fun getTitle(): String?
}

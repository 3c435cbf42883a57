package option

import model.BottomListItem

/**
 * An action offered on a room's member list (1 add members, 2 remove members).
 */
class MemberOption(override val id: Int, private val title: String?) : BottomListItem {
    override fun getTitle(): String? = title
}

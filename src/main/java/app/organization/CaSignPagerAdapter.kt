/*
 * Serves a fixed list of fragments to a ViewPager with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so
 * only the page on screen reaches RESUMED.
 */
package app.organization

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages of fragments under tab titles: fragments[i] is shown under titles[i].
 */
class CaSignPagerAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: List<String>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * A missing title gives null rather than an exception.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)
}

/*
 * Returns the fragment at each position from the list given at construction, so the page count and
 * order follow that list; positions run from 0 to size minus one.
 */
package app.subscribe.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Pages through a fixed list of fragments, one page each. */
class MultiFragmentStateAdapter(
    activity: FragmentActivity,
    private val fragments: List<Fragment>,
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}

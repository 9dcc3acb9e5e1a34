/*
 * Feeds a ViewPager2 from a prepared fragment list, returning the fragment stored at each page
 * position.
 */
package app.ui.records

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabFragmentAdapter(activity: FragmentActivity, mFrags: ArrayList<Fragment>) :
    FragmentStateAdapter(activity) {

    private val fragments = mFrags

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        // The count is fixed at two whatever the list size, so the list needs at least two
        // fragments or createFragment throws IndexOutOfBoundsException.
        return 2
    }
}

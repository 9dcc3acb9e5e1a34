/*
 * Wraps a ViewPager2 and its BannerAdapter and folds the pager's raw item index onto the real page
 * count by modulo. It keeps every callback it registers, so clearScrollHandlers unregisters
 * exactly those and no others.
 */
package com.lib.banner.indictor

import androidx.viewpager2.widget.ViewPager2
import com.lib.banner.BannerAdapter

/**
 * What an indicator needs of the banner pager: the real page count and the real page shown, and
 * page-selected handlers (taking the real page index) that can be removed again.
 */
class PagerIndicatorAdapter(val viewPager: ViewPager2, val adapter: BannerAdapter<*>) {
    private val callbacks = ArrayList<ViewPager2.OnPageChangeCallback>()

    val count: Int
        get() = adapter.pageCount

    fun isAttached(): Boolean = viewPager.adapter === adapter

    /**
     * Guarded against a zero count, which would divide by zero; with 4 pages, item 9 maps to page
     * 1.
     */
    fun currentPosition(): Int = if (count <= 0) 0 else viewPager.currentItem % count

    fun addScrollHandler(handler: (Int) -> Unit) {
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Selections that arrive while there are no pages are dropped.
                if (count > 0) handler(position % count)
            }
        }
        callbacks.add(callback)
        viewPager.registerOnPageChangeCallback(callback)
    }

    fun clearScrollHandlers() {
        // Unregisters only the callbacks this adapter added; others on the pager stay.
        callbacks.forEach { viewPager.unregisterOnPageChangeCallback(it) }
        callbacks.clear()
    }
}

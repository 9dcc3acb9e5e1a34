/*
 * Maps the looping pager's raw positions to real banner indexes by taking them modulo the data
 * size. It keeps at most one registered page callback at a time.
 */
package banner2

import androidx.viewpager2.widget.ViewPager2
import app.subscribe.ui.BannerAdapter
import app.subscribe.ui.BannerPagerAdapter

/**
 * The banner pager as an indicator sees it: the real banner count, the real banner shown (the
 * adapter repeats the banners for endless looping) and one page-selected listener.
 */
class PagerProvider(val viewPager: ViewPager2, val adapter: BannerPagerAdapter) {
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    val count: Int
        get() = (adapter as BannerAdapter).data.size

    val currentItem: Int
        get() = if (count <= 0) 0 else viewPager.currentItem % count

    /** Replaces the listener; it gets the real banner index of each selected page. */
    fun setOnPageSelected(listener: ((Int) -> Unit)?) {
        // The old callback is unregistered first, so passing null only removes it.
        pageCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
        pageCallback = listener?.let { onSelected ->
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Selections are ignored while the list is empty.
                    if (count > 0) onSelected(position % count)
                }
            }.also { viewPager.registerOnPageChangeCallback(it) }
        }
    }
}

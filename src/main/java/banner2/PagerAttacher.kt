/*
 * Connects a ViewPager2 to the banner indicator: it wraps a pager and its adapter in a
 * PagerProvider, reads the pager's banner adapter, and registers a data observer that calls the
 * given lambda on changes.
 */
package banner2

import app.subscribe.ui.BannerPagerAdapter
import app.subscribe.ui.DispatchLambda
import app.subscribe.ui.InvokeOnChangeObserver

import androidx.viewpager2.widget.ViewPager2


class PagerAttacher {
    fun createAttachable(attachable: ViewPager2, adapter: Any): PagerProvider {
        return PagerProvider(attachable, adapter as BannerPagerAdapter)
    }

    fun findAdapter(attachable: ViewPager2): BannerPagerAdapter? {
        val adapter = attachable.adapter
        // An adapter of any other type gives null, the same result as having no adapter.
        return if (adapter == null || adapter is BannerPagerAdapter) attachable.adapter as BannerPagerAdapter? else null
    }

    fun observeAdapter(attachable: ViewPager2, adapter: Any, onChanged: DispatchLambda) {
        (adapter as BannerPagerAdapter).registerAdapterDataObserver(InvokeOnChangeObserver(onChanged))
    }
}

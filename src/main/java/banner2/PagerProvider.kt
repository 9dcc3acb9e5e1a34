package banner2

import androidx.viewpager2.widget.ViewPager2
import app.subscribe.ui.BannerPagerAdapter

/** The banner's pager as its indicator sees it: the ViewPager2 and its looping adapter. */
class PagerProvider(val viewPager: ViewPager2, val adapter: BannerPagerAdapter)

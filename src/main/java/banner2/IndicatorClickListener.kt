/*
 * Moves a banner pager to the page of a clicked indicator dot, but only while the indicator allows
 * dot clicks and the dot's position is inside the data list. A missing pager counts as zero items,
 * so the click is then ignored.
 */
package banner2

import app.subscribe.ui.BannerAdapter
import com.base.subscribe.widget.banner.indictor.BannerIndicator

import android.view.View

class IndicatorClickListener(private val indicator: BannerIndicator, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (indicator.dotsClickable) {
            val pager = indicator.pager
            val count = if (pager != null) ((pager as PagerProvider).adapter as BannerAdapter).data.size else 0
            if (this.position < count) {
                val provider = indicator.pager!! as PagerProvider
                val dataSize = (provider.adapter as BannerAdapter).data.size
                val adapter = provider.adapter
                val viewPager = provider.viewPager
                // Stay in the current loop round and jump to the clicked dot's page
                val round = if (dataSize != 0) viewPager.currentItem / (adapter as BannerAdapter).data.size else 0
                // With 4 items and current item 9, round is 2, so clicking dot 3 scrolls with
                // animation to item 11.
                viewPager.setCurrentItem((adapter as BannerAdapter).data.size * round + this.position, true)
            }
        }
    }
}

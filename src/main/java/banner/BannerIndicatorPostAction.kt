/*
 * Turns an indicator's refreshDots into a no-argument Kotlin function for use as a callback.
 */
package banner

import com.lib.banner.indictor.BaseBannerIndicator

/** Run on each change of the banner's data: the indicator redraws its dots. */
class BannerIndicatorPostAction(private val indicator: BaseBannerIndicator) : () -> Unit {
    override fun invoke() {
        indicator.refreshDots()
    }
}

/*
 * Reschedules the activity's bannerTask 3000 ms ahead under looper_token on page selection and
 * during drags, using the activity's isDragging flag, which this callback sets from the pager's
 * scroll state.
 */
package app.vip

import androidx.viewpager2.widget.ViewPager2
import app.media2.MainThreadHandler
import payment.flow.VipPayActivity

class PagerLooperCallback(private val activity: VipPayActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val pendingTask = activity.bannerTask
        // While dragging, the pending post is removed first so one run stays queued; otherwise the
        // new post is added without removing any.
        if (activity.isDragging) {
            activity.tag()
            MainThreadHandler.removeCallbacks("looper_token")
            MainThreadHandler.postDelayedWithToken("looper_token", LOOPER_DELAY_MS, pendingTask)
        } else {
            activity.tag()
            MainThreadHandler.postDelayedWithToken("looper_token", LOOPER_DELAY_MS, pendingTask)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            ViewPager2.SCROLL_STATE_DRAGGING -> activity.isDragging = true
            ViewPager2.SCROLL_STATE_IDLE -> activity.isDragging = false
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Re-posting on every drag frame keeps the run 3000 ms after the last movement.
        if (activity.isDragging) {
            MainThreadHandler.removeCallbacks("looper_token")
            MainThreadHandler.postDelayedWithToken("looper_token", LOOPER_DELAY_MS, activity.bannerTask)
        }
    }

    companion object {
        private const val LOOPER_DELAY_MS = 3000L
    }
}

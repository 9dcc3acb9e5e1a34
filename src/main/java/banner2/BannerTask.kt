/*
 * Runs one of several UI actions when posted, chosen by type: 0 refreshes indicator dots, 1
 * advances a pager by one page, 2 starts another screen, and any other value resets a floating
 * view's positions. The callback must be the class that its type expects, because each branch
 * casts it unchecked and a mismatch throws ClassCastException.
 */
package banner2

import android.content.Intent
import android.view.KeyEvent

import com.lib.banner.indictor.BaseBannerIndicator

import app.main.MainActivity
import app.voice.VoiceFragment
import payment.flow.VipPayActivity
import app.task2.FloatBallView

class BannerTask(private val callback: KeyEvent.Callback, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> (callback as BaseBannerIndicator).refreshDots()
            1 -> {
                val viewPager = (callback as VipPayActivity).binding?.viewPager
                if (viewPager != null) {
                    val next = viewPager.currentItem + 1
                    val adapter = viewPager.adapter
                    if (adapter != null) {
                        // Past the last page, jump back to the middle without animation
                        if (next >= adapter.itemCount) {
                            // With 10 items and current page 9, next is 10, which is not below 10,
                            // so the pager lands on page 5.
                            viewPager.setCurrentItem(adapter.itemCount / 2, false)
                        } else {
                            viewPager.setCurrentItem(next)
                        }
                    }
                }
            }
            2 -> {
                val context = callback as MainActivity
                context?.let {
                    val intent = Intent(it, VoiceFragment::class.java)
                    it.startActivity(intent)
                }
            }
            else -> (callback as FloatBallView).initPositions()
        }
    }
}

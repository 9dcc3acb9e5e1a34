/*
 * Drops clicks that come within 500 ms of the last accepted click on the same view; that timestamp
 * lives in the view's tag.
 */
package app.subscribe.ui

import android.os.SystemClock
import android.view.View
import com.base.subscribe.R

class ThrottledClickListener(
    val block: (View) -> Unit,
) : View.OnClickListener {
    val intervalMillis = 500L

    override fun onClick(view: View) {
        val now = SystemClock.uptimeMillis()
        val lastClickAt = view.getTag(R.id.sub_click_timestamp) as? Long ?: 0L
        // If the last click was accepted at 1000, a click at 1500 is dropped, and one at 1501
        // runs.
        if (now - lastClickAt <= intervalMillis) {
            return
        }
        view.setTag(R.id.sub_click_timestamp, now)
        block(view)
    }
}

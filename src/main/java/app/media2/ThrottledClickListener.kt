/*
 * Runs the action only when more than intervalMillis has passed since the last accepted click.
 * That time is kept in the view's own tag, so each view throttles separately.
 */
package app.media2

import android.os.SystemClock
import android.view.View
import com.rentetix.translator.R

class ThrottledClickListener(val intervalMillis: Long, val action: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        val lastClickTime = SystemClock.uptimeMillis()
        val lastClick = view.getTag(R.id.track_click_time) as? Long ?: 0L

        if (lastClickTime - lastClick > intervalMillis) {
            view.setTag(R.id.track_click_time, lastClickTime)
            action(view)
        }
    }
}

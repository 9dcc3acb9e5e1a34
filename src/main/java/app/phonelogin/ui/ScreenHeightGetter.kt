/*
 * Returns the screen height in pixels. API 30 and later use the current window bounds, and older
 * versions use the display's real size. If no application is set, the result is 0.
 */
package app.phonelogin.ui

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.WindowManager
import com.callaren.phonelogin.PhoneLoginHelper

object ScreenHeightGetter: () -> Any? {
    override fun invoke(): Any? {
        return PhoneLoginHelper.application?.let {
            val wm = it.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            if (Build.VERSION.SDK_INT >= 30) {
                wm.currentWindowMetrics.bounds.height()
            } else {
                val outMetrics = Point()
                wm.defaultDisplay.getRealSize(outMetrics)
                outMetrics.y
            }
        } ?: 0
    }
}

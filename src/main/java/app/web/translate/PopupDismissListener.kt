/*
 * Runs when the tip popup closes. It saves key_pop_is_show as false in WebpageInfoPrefs and drops
 * every pending post on the activity's main handler, including the three-second auto-dismiss.
 */
package app.web.translate

import android.widget.PopupWindow
import app.prefs2.WebpageInfoPrefs
import app.ui3.WebTranslateActivity

class PopupDismissListener(private val activity: WebTranslateActivity) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        // 关闭popup时记录不再展示
        WebpageInfoPrefs.getInstance().putBoolean("key_pop_is_show", false)
        activity.mainHandler.removeCallbacksAndMessages(null)  // 移除所有未执行的消息
    }
}

/*
 * Failure callback for full-screen translation. It logs the language names and the message to
 * analytics, and removes main-thread callbacks tagged with the network token. It then runs
 * onRetry, shows a toast and closes the menu panel.
 */
package app.floating.view

import android.os.Bundle
import app.media2.MainThreadHandler
import app.media2.ToastUtils2
import analytics.AnalyticsTracker
import app.task2.FloatMenuView

class FullScreenTranslateFailure(
    val srcLangName: String,
    val targetLangName: String,
    val onRetry: () -> Unit,
    val panel: FloatMenuView
) : Function2<Int, String, Unit> {

    /**
     * Only msg is reported to analytics; code is not read.
     */
    override fun invoke(code: Int, msg: String) {
        val analytics = AnalyticsTracker
        val eventName = "full_screen_translation_fail"
        analytics.trackEvent(eventName, Bundle().apply {
            putString("source_language", srcLangName)
            putString("target_language", targetLangName)
            putString("message", msg)
        })
        // Done before onRetry and closing, so callbacks posted under this token are dropped first.
        MainThreadHandler.removeCallbacks("NET_WORK_TOKEN")
        onRetry()
        ToastUtils2.showBottomToastRes(2131821191)
        panel.onClose?.invoke()
    }
}

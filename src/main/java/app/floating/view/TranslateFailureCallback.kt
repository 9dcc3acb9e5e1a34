/*
 * Failure callback for drag translation. It logs the languages and message to analytics, removes
 * token-tagged main-thread callbacks, marks the panel inactive, shows a toast, and swaps the
 * content area for the hint.
 */
package app.floating.view

import android.os.Bundle
import app.media2.MainThreadHandler
import app.media2.ToastUtils2
import analytics.AnalyticsTracker
import app.task2.TranslatorOverlayView

class TranslateFailureCallback(
    val srcLangName: String,
    val targetLangName: String,
    val panel: TranslatorOverlayView
) : Function2<Int, String, Unit> {
    override fun invoke(code: Int, msg: String) {
        AnalyticsTracker.trackEvent("drag_translation_fail", Bundle().apply {
            putString("source_language", srcLangName)
            putString("target_language", targetLangName)
            putString("message", msg)
        })
        MainThreadHandler.removeCallbacks("NET_WORK_TOKEN")
        // While the panel is inactive, the copy-result and translate-result click handlers ignore
        // clicks.
        panel.isActive = false
        ToastUtils2.showBottomToastRes(2131821191)
        panel.setContentVisible(false)
        panel.setHintVisible(true)
    }
}

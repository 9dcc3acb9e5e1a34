/*
 * Success callback for drag translation. It logs the language pair, removes token-tagged
 * main-thread callbacks, shows the remaining count, marks the panel active and displays the
 * translated text.
 */
package app.floating.view

import android.os.Bundle
import app.core.VipFlowHelper
import app.media2.MainThreadHandler
import com.rentetix.translator.domain.model.TextTranslatorBean
import analytics.AnalyticsTracker
import app.task2.TranslatorOverlayView

class TranslateSuccessCallback(
    val srcLangName: String,
    val targetLangName: String,
    val panel: TranslatorOverlayView
) : Function1<TextTranslatorBean, Unit> {
    override fun invoke(result: TextTranslatorBean) {
        AnalyticsTracker.trackEvent("drag_translation_suc", Bundle().apply {
            putString("source_language", srcLangName)
            putString("target_language", targetLangName)
        })
        MainThreadHandler.removeCallbacks("NET_WORK_TOKEN")
        VipFlowHelper.showRemainingCount()
        // An active panel lets the copy-result and translate-result clicks act on this result.
        panel.isActive = true
        panel.setContentVisible(false)
        panel.setHintVisible(false)
        // 0 is View.VISIBLE, which reveals the scroll container that holds the result text.
        panel.scrollTop?.visibility = 0
        panel.statusText?.text = result.targetContent
    }
}

/*
 * Click handler that, while the panel is active, sends the current result text and the panel's
 * target language to fetchTranslation with the loading and done animations.
 */
package app.floating.view

import android.view.View
import app.task2.TranslatorOverlayView

class TranslateResultClickListener(
    val panel: TranslatorOverlayView
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        if (panel.isActive) {
            val targetLang = panel.targetLang
            // This is null when the status view or its text is null, and it is passed on
            // unchanged.
            val text = panel.statusText?.text?.toString()
            TranslatorOverlayView.fetchTranslation(
                panel,
                targetLang,
                text,
                panel.loadingAnimation,
                panel.doneAnimation
            )
        }
    }
}

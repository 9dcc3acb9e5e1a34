/*
 * Click handler that sends the title text and the panel's source language to fetchTranslation with
 * the start and idle animations, whether or not the panel is active.
 */
package app.floating.view

import android.view.View
import app.task2.TranslatorOverlayView

class TranslateTextClickListener(
    val panel: TranslatorOverlayView
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val startPos = panel.sourceLang
        // A null title view or null text passes null on.
        val text = panel.titleText?.text?.toString()
        TranslatorOverlayView.fetchTranslation(
            panel,
            startPos,
            text,
            panel.startAnimation,
            panel.idleAnimation
        )
    }
}

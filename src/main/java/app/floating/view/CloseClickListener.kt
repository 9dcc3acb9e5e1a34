/*
 * Click handler that invokes the overlay panel's close callback, and does nothing when none is
 * set.
 */
package app.floating.view

import android.view.View
import app.task2.TranslatorOverlayView

class CloseClickListener(
    val panel: TranslatorOverlayView
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        panel.onClose?.invoke()
    }
}

/*
 * Click handler that reruns the panel's current task, and does nothing when it is null.
 */
package app.floating.view

import android.view.View
import app.task2.TranslatorOverlayView

class RetryClickListener(
    val panel: TranslatorOverlayView
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        panel.currentTask?.run()
    }
}

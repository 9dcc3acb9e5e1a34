/*
 * Logs a "multiple" entry, empties the view model's language list if one exists, and then hides
 * the placeholder.
 */
package app.camera

import analytics.AnalyticsTracker
import app.camera2.CameraTranslateFragment

class ClearMultipleAction(private val controller: CameraTranslateFragment) : () -> Unit {
    override fun invoke() {
        AnalyticsTracker.INSTANCE.logEntry("multiple")
        controller.viewModel?.languageList?.clear()
        controller.setPlaceholderVisible(false)
    }
}

/*
 * Logs a camera failure analytics event tagged with the "multiple" entry, as a no-argument
 * function object.
 */
package app.camera

import analytics.AnalyticsTracker
import android.os.Bundle

object CameraFailureLogger : () -> Unit {
    override fun invoke() {
        val params = Bundle().apply { putString("entry", "multiple") }
        AnalyticsTracker.logEvent("photo_translation_camera_failure", params)
    }
}

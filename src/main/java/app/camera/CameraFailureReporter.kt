/*
 * Logs a photo_translation_camera_failure analytics event, tagged with entry "single", each time
 * it is invoked.
 */
package app.camera

import android.os.Bundle
import analytics.AnalyticsTracker

object CameraFailureReporter : () -> Unit {
    override fun invoke() {
        val tracker = AnalyticsTracker.INSTANCE
        val bundle = Bundle()
        bundle.putString("entry", "single")
        tracker.logEvent("photo_translation_camera_failure", bundle)
    }
}

/*
 * Given a photo path, it logs a "single" entry, launches OcrActivity with that path and
 * "takePhoto", and then overrides the host activity's pending transition.
 */
package app.camera

import android.view.View
import analytics.AnalyticsTracker
import app.camera2.CameraTranslateFragment
import app.translate.ui3.OcrActivity

class PhotoPathHandler(private val view: View, private val controller: CameraTranslateFragment) : (String) -> Unit {
    override fun invoke(path: String) {
        AnalyticsTracker.INSTANCE.logEntry("single")
        val extra = OcrActivity.DEFAULT_VALUE
        OcrActivity.Launcher.launch(view.context, path, "takePhoto")
        
        // enter and exit transition animations
        controller.activity?.overridePendingTransition(2130772010, 2130772028)
    }
}

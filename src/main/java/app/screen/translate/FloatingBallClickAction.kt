/*
 * Toggles the floating translation ball. If the activity is already listening, it stops the
 * FloatController service. Otherwise it records an open click and then either starts the floating
 * window or asks for overlay permission.
 */
package app.screen.translate

import analytics.AnalyticsTracker
import android.content.Intent
import android.view.View
import app.launch.ScreenTranslationActivity
import app.task2.FloatController

class FloatingBallClickAction(val activity: ScreenTranslationActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        if (activity.isListening) {
            val defaultState = FloatController.DEFAULT_STATE
            val intent = Intent(activity, FloatController::class.java)
            activity.stopService(intent)
            // Clearing the flag makes the next click take the start path below.
            activity.setListeningState(false)
            return
        }
        val tracker = AnalyticsTracker
        tracker.track("screen_translation_floatingball_open_click", null)
        if (activity.hasOverlayPermission()) {
            activity.startFloatingWindow()
        } else {
            // Without overlay permission, the dialog is shown and then refreshed, and a separate
            // event records that it was displayed.
            activity.overlayDialog.show()
            activity.overlayDialog.updateStatus()
            tracker.track("screen_translation_permission_popup_show", null)
        }
    }
}

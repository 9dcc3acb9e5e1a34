/*
 * Click handler that finishes the given slide-exit activity, closing it.
 */
package app.screen.translate

import android.view.View
import app.launch.SlideExitActivity

class CloseAuxiliaryActivityAction(val activity: SlideExitActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}

/*
 * Click handler that closes the given slide-exit activity by finishing it.
 */
package app.screen.translate

import android.view.View
import app.launch.SlideExitActivity

class CloseAuxiliaryDialogAction(val activity: SlideExitActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}

/*
 * A click handler that calls finish() on the given CameraFragment.
 */
package app.ui

import android.view.View
import app.ui.camera.CameraFragment

class FinishOnClick(private val cameraFragment: CameraFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        cameraFragment.finish()
    }
}

/*
 * Blocks tab-strip scrolling while the view model is ready, and shows the loading dialog when the
 * event flag is also true.
 */
package app.camera

import app.camera2.CameraTranslateFragment
import ui.widget.TabStripView

class NavigationCallback(private val controller: CameraTranslateFragment) : TabStripView.OnScrollInterceptListener {
    override fun shouldIntercept(event: Boolean): Boolean {
        val ready = controller.viewModel?.isReady ?: false
        if (ready && event) {
            controller.showLoadingDialog()
        }
        return ready
    }
}

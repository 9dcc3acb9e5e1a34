/*
 * Logs the album-button click event, then either shows the loading dialog when isViewModelReady()
 * is true or starts the storage-permission flow.
 */
package app.camera

import android.view.View
import analytics.AnalyticsTracker
import app.camera2.CameraTranslateFragment
import app.media2.CoroutineConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AlbumClick(private val parent: CameraTranslateFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        AnalyticsTracker.logEvent("photo_translation_album_bt_click", null)
        parent.apply {
            if (isViewModelReady()) {
                showLoadingDialog()
            } else {
                // Runs on the main dispatcher with the shared exception handler, so a failure
                // inside setup goes to that handler.
                CoroutineConfig.scope.launch(CoroutineConfig.exceptionHandler + Dispatchers.Main) {
                    StoragePermissionCoroutine(parent).setup(this)
                }
            }
        }
    }
}

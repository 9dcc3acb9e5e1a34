/*
 * Reacts to the storage permission dialog being shown by requesting both read and write storage
 * permissions on the main thread. The request goes through a helper bound to the dialog, and the
 * outcome is passed to a handler holding the fragment and dialog. The fragment's divider is made
 * visible before the request starts.
 */
package app.camera

import android.view.View
import app.dialog.PermissionDescDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.subscribe.ui.PermissionHelper
import app.camera2.CameraTranslateFragment
import app.media2.CoroutineConfig

class StoragePermissionListener(private val fragment: CameraTranslateFragment)
    : PermissionDescDialog.Listener {

    override fun onShown(dialog: PermissionDescDialog) {
        val scope = CoroutineConfig.scope
        val exHandler = CoroutineConfig.exceptionHandler
        scope.launch(exHandler.plus(Dispatchers.Main)) {
            fragment.binding?.divider?.visibility = View.VISIBLE
            val helper = PermissionHelper(dialog)
            helper.requestPermissions(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            ).setCallback(
                PermissionResultHandler(
                    fragment,
                    dialog
                )
            )
        }
    }
}

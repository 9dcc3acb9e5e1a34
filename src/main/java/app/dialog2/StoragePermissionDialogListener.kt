/*
 * Listener that waits for the permission-description dialog to be shown, then requests read and
 * write storage permission through that dialog. The result goes to AudioPermissionCallback, which
 * dismisses the dialog and runs onConfirm on success.
 */
package app.dialog2

import app.dialog.PermissionDescDialog
import app.media2.CoroutineConfig
import app.translate.ui3.OcrActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.subscribe.ui.PermissionHelper

class StoragePermissionDialogListener(
    private val owner: OcrActivity,
    private val onConfirm: () -> Unit
) : PermissionDescDialog.Listener {
    override fun onShown(dialog: PermissionDescDialog) {
        // This runs on Dispatchers.Main with the shared exception handler, so the request starts
        // on the UI thread and failures reach that handler.
        CoroutineConfig.scope.launch(CoroutineConfig.exceptionHandler + Dispatchers.Main) {
            PermissionHelper(dialog)
                .requestPermissions(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
                .setCallback(AudioPermissionCallback(dialog, onConfirm, owner))
            Unit
        }
    }
}

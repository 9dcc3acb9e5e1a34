/*
 * A click handler that opens the activity's preview once write-storage permission is held, and
 * asks for that permission first if it is not. The check runs in a coroutine on the activity's
 * lifecycleScope, switched to the main dispatcher, so it is cancelled with the activity's
 * lifecycle. Any uncaught exception goes to ErrorToastHandler, which shows a toast. Without the
 * permission, a PermissionDescDialog is shown; once it reports onShown, a PermissionHelper bound
 * to that dialog requests the permission and passes the result to StoragePermissionCallback.
 */
package app.dialog3

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.dialog.PermissionDescDialog
import app.rentevik.DeviceInfoCollector
import app.subscribe.ui.PermissionHelper
import app.ui.documenthistory.BaseActivity
import com.rentetix.translator.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UploadClickListener(private val activity: BaseActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val scope = activity.lifecycleScope
        val main = Dispatchers.Main
        val handler = CoroutineExceptionHandler { _, e -> ErrorToastHandler(e) }
        scope.launch(handler) {
            withContext(main) {
                if (DeviceInfoCollector.hasPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    activity.showPreview()
                } else {
                    val dialog = PermissionDescDialog.Factory.create(
                        R.string.dkt_document_translator_resource_maintenance,
                        R.string.result_notifi_network_resource_device
                    )
                    dialog.showDialog(activity.supportFragmentManager, object : PermissionDescDialog.Listener {
                        override fun onShown(dialogFragment: PermissionDescDialog) {
                            // The helper is bound to the dialog fragment, not the activity, so the
                            // callback can later dismiss that same dialog.
                            PermissionHelper(dialogFragment)
                                .requestPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
                                .setCallback(StoragePermissionCallback(dialogFragment, activity))
                        }
                    })
                }
            }
        }
    }
}

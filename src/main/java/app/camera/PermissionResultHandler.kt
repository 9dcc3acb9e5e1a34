/*
 * Receives the result of a permission request. It always logs the request and hides the divider.
 * When permission is granted, it logs success, dismisses the requesting fragment if that fragment
 * is a PermissionDescDialog, and starts the storage-permission coroutine on the main dispatcher.
 * When permission is denied, it looks only for WRITE_EXTERNAL_STORAGE among the refused
 * permissions. For that permission it shows a confirm dialog whose callback, DismissFinishHandler,
 * gets the fragment, parent and context. Other refused permissions produce no dialog.
 */
package app.camera

import com.rentetix.translator.R
import android.Manifest
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import analytics.AnalyticsTracker
import app.camera2.CameraTranslateFragment
import app.dialog.ConfirmDialog
import app.dialog.PermissionDescDialog
import app.media2.CoroutineConfig
import app.media2.ResourceUtils
import app.permission.PermissionResultCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @desc：相机权限结果回调
 */
class PermissionResultHandler(private val parent: CameraTranslateFragment, private val fragment: Fragment) :
    PermissionResultCallback {
    override fun onPermissionResult(
        isGranted: Boolean,
        permitList: java.util.ArrayList<String>,
        noPermitList: java.util.ArrayList<String>
    ) {
        with(parent) {
            AnalyticsTracker.logEvent("audio_permission_request", null)
            binding?.divider?.visibility = View.GONE
            if (isGranted) {
                AnalyticsTracker.logEvent("audio_permission_request_success", null)
                if (fragment is PermissionDescDialog) {
                    fragment.dismiss()
                }
                CoroutineConfig.scope.launch(CoroutineConfig.exceptionHandler + Dispatchers.Main) {
                    StoragePermissionCoroutine(parent).setup(this)
                }
            } else {
                for (per in noPermitList) {
                    // TextUtils.equals treats nulls without throwing.
                    if (TextUtils.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE, per as String?)
                    ) {
                        // A null context, meaning the fragment is detached, skips the dialog.
                        context?.let {
                            val storageDialog = ConfirmDialog(it)
                            storageDialog.callback = DismissFinishHandler(fragment, parent, it)
                            // The message and title are set after show(), so they update a dialog
                            // that is already displayed.
                            storageDialog.show()
                            val contentStr = ResourceUtils.getString(R.string.media2__write_media_content)
                            storageDialog.setMessage(contentStr)
                            val titleStr = ResourceUtils.getString(R.string.media2__disk_media)
                            storageDialog.setTitle(titleStr)
                        }
                    }
                }
            }
        }
    }
}

/*
 * Handles the result of the storage permission request built in UploadClickListener. When all
 * permissions are granted, it dismisses the requesting fragment if that fragment is a
 * PermissionDescDialog, then opens the activity's preview. Otherwise it shows a ConfirmDialog
 * whose callback is a FragmentDismissHandler for the same fragment and activity.
 */
package app.dialog3

import android.text.TextUtils
import androidx.fragment.app.Fragment
import app.dialog.ConfirmDialog
import app.dialog.PermissionDescDialog
import app.media2.AppContextHolder
import app.ui.documenthistory.BaseActivity
import com.rentetix.translator.R
import app.permission.PermissionResultCallback

class StoragePermissionCallback(
    private val fragment: Fragment,
    private val activity: BaseActivity
) : PermissionResultCallback {
    override fun onPermissionResult(allGranted: Boolean, granted: ArrayList<String>, denied: ArrayList<String>) {
        if (allGranted) {
            if (fragment is PermissionDescDialog) {
                fragment.dismiss()
            }
            activity.showPreview()
        } else {
            // One dialog is shown for each denied entry equal to WRITE_EXTERNAL_STORAGE, so a
            // repeated entry shows two dialogs. Other denied permissions show nothing.
            for (perm in denied) {
                if (TextUtils.equals("android.permission.WRITE_EXTERNAL_STORAGE", perm)) {
                    val dialog = ConfirmDialog(activity)
                    val handler = FragmentDismissHandler(fragment, activity)
                    dialog.callback = handler
                    dialog.show()
                    val message = AppContextHolder.getString(R.string.dtransl_permission_setting_tip_res)
                    dialog.setMessage(message)
                    val title = AppContextHolder.getString(R.string.dkt_feedback_fragment_resource_backstack)
                    dialog.setTitle(title)
                }
            }
        }
    }
}

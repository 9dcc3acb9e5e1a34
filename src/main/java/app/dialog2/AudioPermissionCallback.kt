/*
 * Handles the result of a storage permission request made from a permission-description dialog. On
 * success it logs an analytics event, closes that dialog if it is a PermissionDescDialog and runs
 * the granted callback. On failure it goes through the denied permissions and, for write-storage,
 * opens a confirmation dialog that points the user to settings.
 */
package app.dialog2

import android.text.TextUtils

import androidx.fragment.app.Fragment

import java.util.ArrayList

import app.dialog.ConfirmDialog
import app.dialog.PermissionDescDialog
import app.media2.AppContextHolder
import app.translate.ui3.OcrActivity

import app.permission.PermissionResultCallback

import analytics.AnalyticsTracker
import com.rentetix.translator.R

internal class AudioPermissionCallback(
    private val dialog: Fragment,
    private val onGranted: () -> Unit,
    private val owner: OcrActivity
) : PermissionResultCallback {

    override fun onPermissionResult(
        state: Boolean,
        grantedList: ArrayList<String>,
        deniedList: ArrayList<String>
    ) {
        // This event is logged for every result, granted or not, before any success event.
        AnalyticsTracker.logEvent("audio_permission_request", null)
        if (state) {
            AnalyticsTracker.logEvent("audio_permission_request_success", null)
            if (dialog is PermissionDescDialog) {
                dialog.dismiss()
            }
            onGranted.invoke()
        } else {
            for (permission in deniedList) {
                // Only a denied write-storage permission opens the settings prompt, and each
                // matching entry in the denied list opens its own prompt.
                if (TextUtils.equals("android.permission.WRITE_EXTERNAL_STORAGE", permission)) {
                    val settingsDialog = ConfirmDialog(owner)
                    settingsDialog.callback = FragmentDismisser(dialog, settingsDialog, owner)
                    settingsDialog.show()
                    val message = AppContextHolder.getString(R.string.miss_audio_write_permission)
                    settingsDialog.setMessage(message)
                    val openSettings = AppContextHolder.getString(R.string.to_setting)
                    settingsDialog.setTitle(openSettings)
                }
            }
        }
    }
}

/*
 * Suspend entry point for the record-audio permission step of simultaneous translation. If
 * RECORD_AUDIO is missing, it shows an explanatory dialog; otherwise it starts the fragment's
 * permission flow directly. Once the dialog is displayed, its callback logs an analytics event and
 * asks for the permission on the main dispatcher. The result is passed to MultiInsetsListener.
 */
package app.ui.callback

import android.Manifest
import android.os.Bundle
import analytics.AnalyticsTracker
import app.dialog.PermissionDescDialog
import app.login3.MultiInsetsListener
import app.media2.CoroutineConfig
import app.rentevik.DeviceInfoCollector
import app.simultaneous.SimulVoiceFragment
import app.subscribe.ui.PermissionHelper
import com.rentetix.translator.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PermissionRequestCoroutine(val translator: SimulVoiceFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        // 2. Request Record Permission
        if (!DeviceInfoCollector.hasPermission(translator.context, Manifest.permission.RECORD_AUDIO)) {
            val permissionDialog = PermissionDescDialog.Factory.create(
                R.string.dialog_desc_translator,
                R.string.dialog_permission_translator)
            permissionDialog.showDialog(translator.childFragmentManager, RecordPermissionDialogCallback(translator))
        } else {
            translator.launchPermissionFlow(translator)
        }
    }

    /**
     * The system permission request is tied to onShown, so it begins as soon as the explanation
     * dialog is displayed, without waiting for further input.
     */
    class RecordPermissionDialogCallback(val translator: SimulVoiceFragment) : PermissionDescDialog.Listener {
        override fun onShown(dialog: PermissionDescDialog) {
            CoroutineConfig.scope.launch(CoroutineConfig.exceptionHandler + Dispatchers.Main) {
                val bundle = Bundle().apply {
                    putString("function_type", "simultaneous_translator")
                }
                AnalyticsTracker.logEvent("microphone_permission_request", bundle)
                PermissionHelper(dialog).requestPermissions(Manifest.permission.RECORD_AUDIO).setCallback(MultiInsetsListener(translator, dialog, 1))
            }
        }
    }
}

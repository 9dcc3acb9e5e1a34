/*
 * Confirm and cancel share their closing steps. The fragment is dismissed only when it is a
 * PermissionDescDialog, and the host's permission dialog only when one is held. Confirm also
 * passes the host's context to AppContextHolder.release, a step skipped once the host is detached
 * and its context is null.
 */
package app.ui.callback

import androidx.fragment.app.Fragment
import app.dialog.ConfirmDialog
import app.dialog.PermissionDescDialog
import app.media2.AppContextHolder
import app.simultaneous.SimulVoiceFragment

/**
 * Answer of the permission rationale on the simultaneous voice screen: both answers close the
 * permission explanation and the rationale; confirm also opens the app's settings page.
 */
class PermissionRationaleListener(
    private val fragment: Fragment,
    private val host: SimulVoiceFragment
) : ConfirmDialog.Callback2 {
    override fun onConfirm() {
        if (fragment is PermissionDescDialog) {
            fragment.dismiss()
        }
        host.context?.let { AppContextHolder.release(it) }
        host.permissionDialog?.dismiss()
    }

    override fun onCancel() {
        if (fragment is PermissionDescDialog) {
            fragment.dismiss()
        }
        host.permissionDialog?.dismiss()
    }
}

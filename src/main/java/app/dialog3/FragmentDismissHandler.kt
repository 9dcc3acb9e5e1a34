/*
 * Both answers take the same path. dismiss() closes the fragment only when it is a
 * PermissionDescDialog; any other fragment is left as it is, and nothing else changes on screen.
 */
package app.dialog3

import androidx.fragment.app.Fragment
import app.dialog.ConfirmDialog
import app.dialog.PermissionDescDialog
import app.ui.documenthistory.BaseActivity

/**
 * Answer of the "turn storage on in Settings" prompt on the document preview: either choice
 * closes the permission description dialog, and the preview stays open.
 */
class FragmentDismissHandler(
    private val fragment: Fragment,
    private val activity: BaseActivity
) : ConfirmDialog.Callback2 {

    override fun onConfirm() {
        dismiss()
    }

    override fun onCancel() {
        dismiss()
    }

    private fun dismiss() {
        if (fragment is PermissionDescDialog) {
            fragment.dismiss()
        }
    }
}

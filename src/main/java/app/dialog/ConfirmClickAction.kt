/*
 * Notifies the host dialog's callback, if set, then dismisses the given dialog.
 */
package app.dialog

import android.app.Dialog
import android.view.View

class ConfirmClickAction(private val dialogHost: VipAgreementDialog, private val dialog: Dialog) : (View) -> Unit {
    override fun invoke(v: View) {
        dialogHost.callback?.onAgree()
        dialog.dismiss()
    }
}

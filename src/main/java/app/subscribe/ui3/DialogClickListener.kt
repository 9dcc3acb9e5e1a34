/*
 * Closes AgreementDialog2 on a button tap, then calls the callback method that the constructor's
 * kind selects.
 */
package app.subscribe.ui3

import android.view.View
import app.dialog.AgreementDialog2

/**
 * Button click of AgreementDialog2: closes the dialog, then tells its callback; kind 5 is the
 * agreement button, any other kind the denial button.
 */
class DialogClickListener(private val dialog: AgreementDialog2, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        // With no callback set, the tap only closes the dialog.
        if (kind == 5) dialog.callback?.onPolicyClick() else dialog.callback?.onUserClick()
    }
}

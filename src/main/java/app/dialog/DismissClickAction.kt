/*
 * Click handler that dismisses the given agreement dialog when invoked.
 */
package app.dialog

import android.view.View

class DismissClickAction(private val dialog: VipAgreementDialog) : (View) -> Unit {
    override fun invoke(v: View) {
        dialog.dismiss()
    }
}

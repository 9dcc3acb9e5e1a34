/*
 * Disagree-button handler: runs dismissCallback, if set, then dismisses the agreement dialog.
 */
package app.dialog

import android.view.View

class DismissCallbackLambda(val owner: AgreementDialog) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        owner.dismissCallback?.invoke()
        owner.dismiss()
    }
}

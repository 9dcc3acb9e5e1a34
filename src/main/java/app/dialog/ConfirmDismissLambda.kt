/*
 * Click handler running the dialog's onRetry, if set, before dismissing it.
 */
package app.dialog

import android.view.View

class ConfirmDismissLambda(val owner: NetErrorDialog) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        owner.onRetry?.invoke()
        owner.dismiss()
    }
}

/*
 * Retry-button handler that runs the dialog's onRetry callback, if one is set, and then dismisses
 * the dialog.
 */
package app.subscribe.ui

import android.view.View
import app.dialog4.NetErrorDialog

class DismissCallbackAction(val dialog: NetErrorDialog) : (View) -> Unit {

    override fun invoke(view: View) {
        dialog.onRetry?.invoke()
        dialog.dismiss()
    }
}

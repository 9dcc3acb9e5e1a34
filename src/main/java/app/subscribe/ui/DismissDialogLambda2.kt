/*
 * Dismisses the held network-error dialog whenever invoked and ignores the View argument.
 */
package app.subscribe.ui

import android.view.View
import app.dialog4.NetErrorDialog
import kotlin.jvm.internal.Lambda

class DismissDialogLambda2(
    val dialog: NetErrorDialog,
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}

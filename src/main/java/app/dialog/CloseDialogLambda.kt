/*
 * Click handler that just dismisses the owning NetErrorDialog.
 */
package app.dialog

import android.view.View

class CloseDialogLambda(val owner: NetErrorDialog) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        owner.dismiss()
    }
}

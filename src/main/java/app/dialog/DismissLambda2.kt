/*
 * Click handler that dismisses the ContactDialog it was built with.
 */
package app.dialog

import android.view.View

class DismissLambda2(private val dialog: ContactDialog) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        dialog.dismiss()
    }
}

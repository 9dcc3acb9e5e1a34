/*
 * A click handler that dismisses the exit dialog first and then reports clickClose to its
 * callback, if one is set.
 */
package app.subscribe.ui

import android.view.View
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog

class DismissDialogLambda(private val dialog: VipExitDetainmentDialog) : (View) -> Unit {

    override fun invoke(it: View) {
        dialog.dismiss()
        dialog.callback?.clickClose()
    }
}

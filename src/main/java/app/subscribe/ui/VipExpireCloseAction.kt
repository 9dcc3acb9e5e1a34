/*
 * Close-button handler that dismisses the VIP expiry dialog, then calls clickClose on the dialog's
 * callback, if one is set.
 */
package app.subscribe.ui

import android.view.View
import com.base.subscribe.module.product.dialog.VipExpireDialog

class VipExpireCloseAction(val dialog: VipExpireDialog) : (View) -> Unit {

    override fun invoke(view: View) {
        dialog.dismiss()
        dialog.callback?.clickClose()
    }
}

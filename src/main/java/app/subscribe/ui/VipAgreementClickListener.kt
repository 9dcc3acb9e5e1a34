/*
 * Clickable span, given a color, that opens the dialog's service-protocol page under the
 * VIP-service title.
 */
package app.subscribe.ui

import android.view.View
import app.core.AppHelper
import com.base.subscribe.R
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog

class VipAgreementClickListener(
    val dialog: VipExitDetainmentDialog,
    color: Int,
) : ColoredClickableSpan(color) {
    override fun onClick(widget: View) {
        // A dialog without a context makes the click do nothing.
        val context = dialog.context ?: return
        AppHelper.openWebPage(
            context,
            dialog.serviceProtocol,
            context.getString(R.string.string_protocol_vip_service)
        )
    }
}

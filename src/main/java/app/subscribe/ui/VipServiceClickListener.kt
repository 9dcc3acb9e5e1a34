/*
 * Clickable span that opens the dialog's VIP service protocol, titled with the dialog's
 * vip-service string.
 */
package app.subscribe.ui

import android.view.View
import app.core.AppHelper
import app.dialog5.ProtocolDialog
import com.base.subscribe.R

internal class VipServiceClickListener(private val target: ProtocolDialog, code: Int) :
    ColoredClickableSpan(code) {
    override fun onClick(view: View) {
        AppHelper.openWebPage(
            this.target.context,
            this.target.vipServiceProtocol,
            this.target.getStringById(R.string.string_protocol_vip_service),
        )
    }
}

/*
 * Clickable span that opens a protocol web page chosen by type: 0 opens the MultiProductFragment's
 * VIP service protocol, and any other type opens the VipExitDetainmentDialog's renewal protocol.
 */
package app.subscribe.ui

import android.view.View
import androidx.fragment.app.Fragment
import app.core.AppHelper
import app.subscribe.ui3.MultiProductFragment
import com.base.subscribe.R
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog

internal class DialogClickListener(
    private val fragment: Fragment,
    code: Int,
    private val type: Int,
) : ColoredClickableSpan(code) {
    override fun onClick(view: View) {
        // The fragment must match the type, or the cast throws ClassCastException.
        when (this.type) {
            0 -> {
                val page = this.fragment as MultiProductFragment
                val context = page.context
                // With no context, such as after the fragment detaches, the click does nothing.
                if (context != null) {
                    val service = page.vipServiceProtocol
                    val title = context.getString(R.string.string_protocol_vip_service)
                    AppHelper.openWebPage(context, service, title)
                }
            }

            else -> {
                // Any type other than 0 lands here, so any nonzero type needs a
                // VipExitDetainmentDialog target.
                val dialog = this.fragment as VipExitDetainmentDialog
                VipExitDetainmentDialog.Companion
                val context = dialog.context
                if (context != null) {
                    AppHelper.openWebPage(
                        context,
                        dialog.renewalProtocol,
                        context.getString(R.string.string_protocol_renewal),
                    )
                }
            }
        }
    }
}

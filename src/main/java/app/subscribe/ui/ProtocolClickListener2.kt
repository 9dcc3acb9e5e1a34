/*
 * Clickable span that opens a protocol page by type: 0 opens the ALiLoginActivity user protocol,
 * and any other type opens the ProtocolDialog renewal protocol.
 */
package app.subscribe.ui

import android.view.View
import app.core.AppHelper
import com.base.subscribe.R
import com.base.subscribe.module.login.ALiLoginActivity
import app.dialog5.ProtocolDialog

internal class ProtocolClickListener2(
    code: Int,
    private val type: Int,
    private val target: Any,
) : ColoredClickableSpan(code) {
    override fun onClick(view: View) {
        when (this.type) {
            0 -> {
                // This cast smart-casts target for the next two arguments; a target of another
                // type throws.
                AppHelper.openWebPage(
                    this.target as ALiLoginActivity,
                    this.target.userProtocolUrl,
                    this.target.getString(R.string.str_user_protocol),
                )
            }

            else -> {
                // The cast also smart-casts target for the title and context lookups below.
                val vipRenewalProtocol = (this.target as ProtocolDialog).vipRenewalProtocol
                val stringById = this.target.getStringById(R.string.string_protocol_renewal)
                AppHelper.openWebPage(this.target.context, vipRenewalProtocol, stringById)
            }
        }
    }
}

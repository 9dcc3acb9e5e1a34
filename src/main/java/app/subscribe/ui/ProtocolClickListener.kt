/*
 * Opens an agreement web page when a clickable span is tapped, using the click type to pick which
 * dialog supplies the link. Type 0 uses the renewal notice's subtitle as the URL and does nothing
 * if it is blank. Any other type opens the login dialog's user protocol URL.
 */
package app.subscribe.ui

import android.app.Dialog
import android.view.View
import app.subscribe.ui2.LoginAlertDialog
import app.ui4.SubRenewalNoticeDialog
import com.base.subscribe.R
import app.core.AppHelper

class ProtocolClickListener(
    val dialog: Dialog,
    val clickType: Int
) : ColoredClickableSpan() {
    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                val sub = (dialog as SubRenewalNoticeDialog).subTitle
                val title = dialog.context.getString(R.string.string_protocol_vip_service)
                if (sub.isNotBlank()) AppHelper.openWebPage(
                    dialog.context,
                    sub,
                    title,
                )
            }
            else -> {
                with((dialog as LoginAlertDialog)) {
                    AppHelper.openWebPage(
                        context,
                        userProtocolUrl,
                        context.getString(R.string.str_user_protocol),
                    )
                }
            }
        }
    }
}

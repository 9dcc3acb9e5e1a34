/*
 * Turns a span of dialog text into a tappable link that opens a web page, with the target chosen
 * at construction. For a LoginAlertDialog it opens the privacy policy, and for a ProtocolDialog
 * the VIP service protocol, each with a localized title.
 */
package app.subscribe.ui

import android.app.Dialog
import android.view.View
import app.dialog5.ProtocolDialog
import app.subscribe.ui2.LoginAlertDialog
import app.core.AppHelper
import com.base.subscribe.R

class PrivacyClickListener : ColoredClickableSpan {
    /**
     * Set only by the constructor and fixed after that; 0 means LoginAlertDialog, and any other
     * value means ProtocolDialog.
     */
    val caseIndex: Int
    /**
     * Holds the dialog that supplies the url, the title and the context used to open the page.
     */
    val host: Dialog

    /**
     * Uses ColoredClickableSpan's no-argument constructor, so no color is passed.
     */
    constructor(dialog: LoginAlertDialog) : super() {
        caseIndex = 0
        host = dialog
    }

    /**
     * color is passed on to ColoredClickableSpan.
     */
    constructor(dialog: ProtocolDialog, color: Int) : super(color) {
        caseIndex = 1
        host = dialog
    }

    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                val dialog = host as LoginAlertDialog
                val context = dialog.context
                val url = dialog.privacyUrl
                val title = dialog.context.getString(R.string.str_privacy_policy)
                AppHelper.openWebPage(context, url, title)
            }
            else -> {
                val dialog = host as ProtocolDialog
                val url = dialog.vipServiceProtocol
                val title = dialog.getStringById(R.string.string_protocol_vip_service)
                val context = dialog.context
                AppHelper.openWebPage(context, url, title)
            }
        }
    }
}

/*
 * A clickable span whose behaviour is fixed by the constructor used. A CountDownFragment gives tag
 * 0, which opens the fragment's title value as a page labelled as the VIP service protocol. A
 * SubRenewalNoticeDialog gives tag 1, which opens the dialog's footer as the renewal protocol.
 */
package app.subscribe.ui

import android.view.View
import com.base.subscribe.R
import app.subscribe.ui3.CountDownFragment
import app.ui4.SubRenewalNoticeDialog
import app.core.AppHelper

class ServiceProtocolClickListener : ColoredClickableSpan {

    private val tag: Int
    private val listener: Any

    constructor(listener: CountDownFragment) : super() {
        tag = 0
        this.listener = listener
    }

    constructor(listener: SubRenewalNoticeDialog) {
        tag = 1
        this.listener = listener
    }

    /**
     * Each branch casts the stored listener back to the type its constructor recorded in tag.
     */
    override fun onClick(it: View) {
        when (tag) {

            0 -> {
                val listener = listener as CountDownFragment
                listener.context?.let { ctx ->
                    AppHelper.openWebPage(ctx, listener.title, ctx.getString(R.string.string_protocol_vip_service))
                }
            }
            else -> {
                val listener = listener as SubRenewalNoticeDialog
                val url = listener.footer
                val title = listener.context.getString(R.string.string_protocol_renewal)
                // A blank footer makes the click do nothing.
                if (url.isNotBlank())
                    AppHelper.openWebPage(listener.context, url, title)
            }
        }
    }
}

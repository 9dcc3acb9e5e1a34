/*
 * A clickable span that opens page.vipServiceProtocol in a web page titled with the service
 * protocol string; the address is read when the link is tapped, not when the span is made.
 */
package app.subscribe.ui

import android.view.View
import app.core.AppHelper
import app.subscribe.ui3.MultiProductFragment
import com.base.subscribe.R

/** The multi product page's link to the membership service protocol, in the page's link colour. */
class ServiceProtocolSpan(
    private val page: MultiProductFragment,
    color: Int,
    private val type: Int,
) : ColoredClickableSpan(color) {
    override fun onClick(widget: View) {
        // A detached fragment has no context, so the click does nothing.
        page.context?.let {
            AppHelper.openWebPage(it, page.vipServiceProtocol, it.getString(R.string.string_protocol_vip_service))
        }
    }
}

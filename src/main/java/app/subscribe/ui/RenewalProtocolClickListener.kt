/*
 * A clickable span that opens the fragment's url as a web page titled with the renewal-protocol
 * string. It does nothing while the fragment has no context.
 */
package app.subscribe.ui

import android.view.View
import com.base.subscribe.R
import app.subscribe.ui3.CountDownFragment
import app.core.AppHelper

class RenewalProtocolClickListener(private val host: CountDownFragment) : ColoredClickableSpan() {

    override fun onClick(widget: View) {
        host.context?.let { ctx ->
            val url = host.url
            val title = ctx.getString(R.string.string_protocol_renewal)
            AppHelper.openWebPage(ctx, url, title)
        }
    }
}

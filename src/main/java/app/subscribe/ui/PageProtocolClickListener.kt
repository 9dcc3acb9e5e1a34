/*
 * Clickable span that opens the page's vipRenewalProtocol with the renewal-protocol title; once
 * the fragment has no context, a click does nothing.
 */
package app.subscribe.ui

import android.view.View
import app.core.AppHelper
import app.subscribe.ui3.MultiProductFragment
import com.base.subscribe.R

internal class PageProtocolClickListener(
    private val page: MultiProductFragment,
    code: Int,
) : ColoredClickableSpan(code) {
    override fun onClick(view: View) {
        page.context?.let {
            AppHelper.openWebPage(
                it,
                page.vipRenewalProtocol,
                it.getString(R.string.string_protocol_renewal))
        }
    }
}

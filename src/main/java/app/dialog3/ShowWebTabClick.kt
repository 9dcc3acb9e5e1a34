/*
 * A click handler that switches to the web view, mirroring the native handler: it shows the
 * subtitle text, hides the footer text, and loads webUrl into the web view. A missing view or a
 * null URL is skipped.
 */
package app.dialog3

import android.view.View
import app.ui.documenthistory.BaseActivity

class ShowWebTabClick(private val activity: BaseActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val subtitle = activity.progressBinding?.subtitleText
        if (subtitle != null) {
            BaseActivity.setViewVisible(subtitle, true)
        }
        val footer = activity.progressBinding?.footerText
        if (footer != null) {
            BaseActivity.setViewVisible(footer, false)
        }
        val web = activity.webUrl
        if (web != null) {
            activity.webView().loadUrl(web)
        }
    }
}

package app.dialog3

import android.view.View
import app.ui.documenthistory.BaseActivity

/**
 * Switches to the web tab: subtitle shown, footer hidden. With no webUrl, the WebView keeps its
 * current page.
 */
class ShowWebTabClick(private val activity: BaseActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val pb = activity.progressBinding
        val subtitle = pb?.subtitleText
        if (subtitle != null) {
            BaseActivity.setViewVisible(subtitle, true)
        }
        val pb1 = activity.progressBinding
        val footer = pb1?.footerText
        if (footer != null) {
            BaseActivity.setViewVisible(footer, false)
        }
        val web = activity.webUrl
        if (web != null) {
            activity.webView().loadUrl(web)
        }
    }
}

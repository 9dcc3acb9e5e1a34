/*
 * A click handler that switches the activity's progress layout to the native view: it hides the
 * subtitle text, shows the footer text, and loads nativeUrl into the web view. A missing view or a
 * null URL is skipped.
 */
package app.dialog3

import android.view.View
import app.ui.documenthistory.BaseActivity

class ShowNativeTabClick(private val activity: BaseActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val subtitle = activity.progressBinding?.subtitleText
        if (subtitle != null) {
            BaseActivity.setViewVisible(subtitle, false)
        }
        val footer = activity.progressBinding?.footerText
        if (footer != null) {
            BaseActivity.setViewVisible(footer, true)
        }
        val native = activity.nativeUrl
        if (native != null) {
            activity.webView().loadUrl(native)
        }
    }
}

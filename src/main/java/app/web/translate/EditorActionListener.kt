/*
 * Handles the keyboard Go action in the address input. It leaves translate mode, turns the trimmed
 * text into currentUrl, and then either loads that URL or opens the feature gate.
 */
package app.web.translate

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.core.VipFlowHelper
import app.ui3.WebTranslateActivity

class EditorActionListener(private val activity: WebTranslateActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // 处理"转到"操作
        if (actionId == EditorInfo.IME_ACTION_GO) {
            activity.setTranslateMode(false)
            val query = activity.binding?.inputView?.text?.toString()?.trim()
            if (!query.isNullOrEmpty()) {
                // As on the home page, an address without a scheme gets https://.
                activity.currentUrl = if (query.contains("://")) query else "https://$query"
                // While shouldShowAds is true the page is not loaded here;
                // VipFlowHelper.openFeature runs instead with the html_translator key.
                if (WebTranslateActivity.shouldShowAds()) {
                    VipFlowHelper.openFeature(activity, "html_translator")
                }else{
                    activity.webView.loadUrl(activity.currentUrl!!)
                }
            }
        }
        // Every action is reported as handled, including actions other than Go and blank input.
        return true
    }
}

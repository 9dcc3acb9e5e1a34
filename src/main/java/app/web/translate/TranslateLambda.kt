/*
 * Click handler that reloads currentUrl in the web view, or opens the html_translator feature gate
 * instead when shouldShowAds is true. With no current URL it does nothing.
 */
package app.web.translate

import android.view.View
import app.core.VipFlowHelper
import app.ui3.WebTranslateActivity

class TranslateLambda(private val activity: WebTranslateActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        if (activity.currentUrl != null) {
            if (WebTranslateActivity.shouldShowAds()) {
                VipFlowHelper.openFeature(activity, "html_translator")
            } else {
                activity.webView.loadUrl(activity.currentUrl!!)
            }
        }
    }
}

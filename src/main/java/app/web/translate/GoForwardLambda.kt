/*
 * Click handler that moves the web view forward one history entry; it does nothing when there is
 * no later page.
 */
package app.web.translate

import android.view.View
import app.ui3.WebTranslateActivity

class GoForwardLambda(private val activity: WebTranslateActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        // 检查 WebView 是否可以前进
        if (activity.webView.canGoForward()) {
            activity.webView.goForward()
        }
    }
}

/*
 * Click handler that moves the web view back one history entry; it does nothing when there is
 * none.
 */
package app.web.translate

import android.view.View
import app.ui3.WebTranslateActivity

class GoBackLambda(private val activity: WebTranslateActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        // 检查 WebView 是否可以返回
        if (activity.webView.canGoBack()) {
            activity.webView.goBack()
        }
    }
}

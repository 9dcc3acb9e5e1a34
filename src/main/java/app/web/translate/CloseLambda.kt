/*
 * Click handler that finishes the web page activity, closing the screen.
 */
package app.web.translate

import android.view.View
import app.ui3.WebTranslateActivity

class CloseLambda(private val activity: WebTranslateActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        activity.finish()
    }
}

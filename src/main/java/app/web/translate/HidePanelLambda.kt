/*
 * Click handler that switches the web page activity out of translate mode.
 */
package app.web.translate

import android.view.View
import app.ui3.WebTranslateActivity

class HidePanelLambda(private val activity: WebTranslateActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        activity.setTranslateMode(false)
    }
}

/*
 * Click handler that empties the web page activity's address input; it does nothing while there is
 * no binding.
 */
package app.web.translate

import android.view.View
import app.ui3.WebTranslateActivity

class ClearInputLambda(private val activity: WebTranslateActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        activity.binding?.inputView?.setText("")
    }
}

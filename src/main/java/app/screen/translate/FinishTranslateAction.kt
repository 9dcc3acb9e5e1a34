/*
 * Click handler that closes the screen translation activity by finishing it.
 */
package app.screen.translate

import android.view.View
import app.launch.ScreenTranslationActivity

class FinishTranslateAction(val activity: ScreenTranslationActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}

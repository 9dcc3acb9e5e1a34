/*
 * On a click, starts WindowInsetsActivity from the screen translation activity with an explicit
 * intent that carries no extras or flags; no result is awaited.
 */
package app.screen.translate

import android.content.Intent
import android.view.View
import app.launch.ScreenTranslationActivity
import app.window.WindowInsetsActivity

class OpenSettingsAction(val activity: ScreenTranslationActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val noAnimation = WindowInsetsActivity.NO_ANIMATION
        activity?.let {
            val intent = Intent(it, WindowInsetsActivity::class.java)
            it.startActivity(intent)
        }
    }
}

/*
 * When run, starts SlideExitActivity from the screen translation activity with an explicit intent
 * and no extras. As a Runnable, it can be posted or scheduled to run later.
 */
package app.screen.translate

import android.content.Intent
import app.launch.ScreenTranslationActivity
import app.launch.SlideExitActivity

class StartActivityRunnable(val activity: ScreenTranslationActivity) : Runnable {
    override fun run() {
        val initialState = ScreenTranslationActivity.INITIAL_STATE
        activity?.let {
            val intent = Intent(it, SlideExitActivity::class.java)
            it.startActivity(intent)
        }
    }
}

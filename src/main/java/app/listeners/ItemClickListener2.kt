/*
 * Each click starts IntroScreen from the HomeScreen with no extras or flags, so it opens in the
 * current task.
 */
package app.listeners

import android.content.Intent
import android.view.View
import app.profile.HomeScreen
import app.profile.IntroScreen

/**
 * About page's log-out entry: opens the log-out screen.
 */
internal class ItemClickListener2(val activity: HomeScreen) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.startActivity(Intent(activity, IntroScreen::class.java))
    }
}

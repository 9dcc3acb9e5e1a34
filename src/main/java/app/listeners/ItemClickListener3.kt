/*
 * Each click starts SettingsScreen from the HomeScreen with no extras or flags, so it opens on top
 * of the current task.
 */
package app.listeners

import android.content.Intent
import android.view.View
import app.profile.HomeScreen
import app.profile.SettingsScreen

/**
 * About page's experience plan entry: opens the experience plan settings.
 */
internal class ItemClickListener3(val activity: HomeScreen) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.startActivity(Intent(activity, SettingsScreen::class.java))
    }
}

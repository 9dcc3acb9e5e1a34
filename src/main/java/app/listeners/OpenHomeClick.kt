/*
 * Click handler that starts PhotoPickerScreen from the settings activity with an explicit intent
 * and ignores the tapped view.
 */
package app.listeners

import android.content.Intent
import android.view.View
import app.profile.PhotoPickerScreen
import app.profile.ProfileSettingsActivity

class OpenHomeClick(
    private val activity: ProfileSettingsActivity,
) : (View) -> Unit {
    override fun invoke(clickView: View) {
        activity.startActivity(Intent(activity, PhotoPickerScreen::class.java))
    }
}

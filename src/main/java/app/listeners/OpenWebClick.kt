/*
 * Click handler that starts HomeScreen from the settings activity through an explicit intent; the
 * clicked view is unused.
 */
package app.listeners

import android.content.Intent
import android.view.View
import app.profile.HomeScreen
import app.profile.ProfileSettingsActivity

class OpenWebClick(
	private val activity: ProfileSettingsActivity,
) : (View) -> Unit {

	override fun invoke(clickView: View) {
		activity.startActivity(Intent(activity, HomeScreen::class.java))
	}
}

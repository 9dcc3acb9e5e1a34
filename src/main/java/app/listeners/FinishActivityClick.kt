/*
 * Click handler that closes the given settings activity, whichever view was tapped.
 */
package app.listeners

import android.view.View
import app.profile.ProfileSettingsActivity

class FinishActivityClick(
	private val activity: ProfileSettingsActivity
) : (View) -> Unit {

	override fun invoke(clickView: View) {
		activity.finish()
	}
}

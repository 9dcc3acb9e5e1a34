/*
 * Click handler that opens PushListFragment through its Launcher, passing the settings activity.
 */
package app.listeners

import android.view.View
import app.profile.ProfileSettingsActivity
import app.push.PushListFragment

class ShowPayDialogClick(
	private val activity: ProfileSettingsActivity,
) : (View) -> Unit {

	override fun invoke(clickView: View) {
		PushListFragment.Launcher.launch(activity)
	}
}

/*
 * Click handler that shows a ContactDialog with a title and subtitle from the activity, falling
 * back to string resources when either one is null.
 */
package app.listeners

import android.view.View
import app.dialog.ContactDialog
import app.profile.ProfileSettingsActivity
import com.rentetix.translator.R

class ShowMessageDialogClick(
	private val activity: ProfileSettingsActivity
) : (View) -> Unit {

	override fun invoke(clickView: View) {
		val title = activity.contactTitle ?: activity.getString(R.string.profile_settings_push_update)
		val subTitle = activity.contactSubtitle ?: activity.getString(R.string.profile_settings_push_marketing)
		val dialog = ContactDialog(activity, title, subTitle)
		dialog.show()
	}
}

/*
 * A view click handler that finishes the given activity, whichever view was clicked.
 */
package ui.callbacks

import android.view.View

import app.privacy.PrivacyAgreementActivity

class FinishActivityAction(private val activity: PrivacyAgreementActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}

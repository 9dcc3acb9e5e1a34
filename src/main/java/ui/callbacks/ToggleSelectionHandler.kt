package ui.callbacks

import android.view.View

import app.dialog.AgreementDialog
import app.privacy.PrivacyAgreementActivity

// Asks for agreement first when the box is shown and not yet ticked.
class ToggleSelectionHandler(private val activity: PrivacyAgreementActivity) : (View) -> Unit {
    /**
     * With no binding or no check box, this goes straight to onAgreed without a dialog.
     */
    override fun invoke(view: View) {
        val agreeCheck = activity.binding?.agreeCheck
        if (agreeCheck != null && !agreeCheck.isSelected) {
            val dialog = AgreementDialog(activity)
            // Agreeing in the dialog ticks the box and continues.
            dialog.dismissCallback = SelectAndRefreshAction(activity)
            dialog.show()
        } else {
            PrivacyAgreementActivity.onAgreed(activity)
        }
    }
}

package ui.callbacks

import app.privacy.PrivacyAgreementActivity

// Ticks the agreement box, then continues as if the user had agreed.
class SelectAndRefreshAction(private val activity: PrivacyAgreementActivity) : () -> Unit {
    override fun invoke() {
        // The box is ticked before onAgreed runs, so the agreed step sees it selected.
        activity.binding?.agreeCheck?.isSelected = true
        PrivacyAgreementActivity.onAgreed(activity)
    }
}

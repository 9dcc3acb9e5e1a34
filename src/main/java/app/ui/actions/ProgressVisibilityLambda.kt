/*
 * Switches the agreement screen between its loading and loaded layouts after closing any open
 * dialog.
 */
package app.ui.actions

import android.view.View
import app.ui2.AgreementActivity

class ProgressVisibilityLambda(private val activity: AgreementActivity) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        if (activity.dialogLazy.value.isShowing) activity.dialogLazy.value.dismiss()
        // The bottom and footer layouts are exclusive: true shows the bottom and hides the footer,
        // and false does the reverse.
        activity.binding?.bottomLayout?.visibility = if (isLoading) View.VISIBLE else View.GONE
        activity.binding?.footerLayout?.visibility = if (isLoading) View.GONE else View.VISIBLE
    }
}

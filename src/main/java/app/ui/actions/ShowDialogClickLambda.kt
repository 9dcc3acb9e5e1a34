/*
 * Click handler that shows the agreement activity's session dialog fragment without a tag.
 */
package app.ui.actions

import android.view.View
import app.ui2.AgreementActivity

class ShowDialogClickLambda(private val activity: AgreementActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.sessionLazy.value.show(activity.supportFragmentManager, null)
    }
}

/*
 * Click handler that closes the agreement activity when its view is tapped.
 */
package app.ui.actions

import android.view.View
import app.ui2.AgreementActivity

class FinishClickLambda(private val activity: AgreementActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}

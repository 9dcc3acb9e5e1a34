/*
 * Turns any click into a click action on the activity's view model.
 */
package payment.flow

import android.view.View

class ActionClickListener(
    private val activity: VipPayActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.viewModel?.dispatch(VipAction.ClickAction())
    }
}

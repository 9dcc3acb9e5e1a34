/*
 * Click handler that always opens the subscription renewal tab screen from the tapped view.
 */
package app.ui.actions

import android.view.View
import app.subscribe2.SubRenewalTabActivity

object VipPurchaseClickLambda : (View) -> Unit {
    override fun invoke(view: View) {
        SubRenewalTabActivity.Launcher.start(view.context)
    }
}

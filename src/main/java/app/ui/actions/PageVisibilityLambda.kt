/*
 * Shows the VIP center's close icon only when the user is VIP and the page is enabled.
 */
package app.ui.actions

import android.view.View
import app.core.SubscribeManager
import app.ui2.VipCenterActivity

class PageVisibilityLambda(private val host: VipCenterActivity) : (Boolean) -> Unit {
    override fun invoke(isPageEnabled: Boolean) {
        // For example, a VIP user on a disabled page still gets GONE.
        host.binding?.closeIcon?.visibility =
            if (!SubscribeManager.isVipUser() || !isPageEnabled) View.GONE else View.VISIBLE
    }
}

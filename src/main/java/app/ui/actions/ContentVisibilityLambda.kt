/*
 * Shows the home screen's icon only for VIP users on an enabled page, and hides it otherwise.
 */
package app.ui.actions

import android.view.View
import app.core.SubscribeManager
import app.ui2.DeprecatedHomeActivity

class ContentVisibilityLambda(private val host: DeprecatedHomeActivity) : (Boolean) -> Unit {
    override fun invoke(isPageEnabled: Boolean) {
        // A null binding or icon makes this a no-op.
        host.binding?.icon?.visibility =
            if (!SubscribeManager.isVipUser() || !isPageEnabled) View.GONE else View.VISIBLE
    }
}

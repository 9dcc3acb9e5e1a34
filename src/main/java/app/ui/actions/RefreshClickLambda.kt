/*
 * Click handler that reloads user info through SubscribeManager, passing null.
 */
package app.ui.actions

import android.view.View
import app.core.SubscribeManager

object RefreshClickLambda : (View) -> Unit {
    override fun invoke(view: View) {
        SubscribeManager.loadUserInfo(null)
    }
}

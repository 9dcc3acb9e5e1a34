/*
 * Runs when the pay SDK reports initialisation. In a new main-scope coroutine it queries the user,
 * preloads products for page1 if the user is known and not VIP, and then refreshes the presenter.
 * The string argument is not used.
 */
package app.pay.flow

import androidx.lifecycle.Lifecycle
import app.core.SubscribeManager
import app.util.AppUtils
import com.base.subscribe.PaySdkManager
import kotlinx.coroutines.launch
import pay.PaySubscribePresenter

class PayInitListener(private val presenter: PaySubscribePresenter) : (String) -> Unit {
    override fun invoke(it: String) {
        AppUtils.createMainScope().launch {
            val queryUser = SubscribeManager.queryUser()
            PaySubscribePresenter.L.d("get user info $queryUser")
            if (queryUser != null && !queryUser.isVip) {
                // A null user skips the preload but still goes on to the refresh check.
                val perLoadProduct = PaySdkManager.perLoadProduct("page1", listOf(1))
                PaySubscribePresenter.L.d("preLoadProduct result $perLoadProduct")
            }
            if (presenter.lifecycle.currentState <= Lifecycle.State.RESUMED) {
                presenter.refresh()
            }
        }
    }
}

/*
 * Delegates its lifecycle to the activity, so anything observing the presenter follows the
 * activity's lifecycle.
 */
package pay

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.core.SubscribeManager
import app.pay.flow.PayInitListener
import com.tools.pay.utils.Logger

/**
 * The pay side of a screen, once the user has agreed to the terms: [proceed] loads the user and
 * preloads the products, [refresh] reads the user again, [finish] closes the screen.
 */
class PaySubscribePresenter(private val activity: FragmentActivity) : LifecycleOwner by activity {

    /**
     * Starts PayInitListener with this presenter and an empty argument.
     */
    fun proceed() = PayInitListener(this).invoke("")

    fun finish() = activity.finish()

    suspend fun refresh() {
        // Suspends until the user query returns, so it must be called from a coroutine.
        SubscribeManager.queryUser()
    }

    companion object {
        val L = Logger
    }
}

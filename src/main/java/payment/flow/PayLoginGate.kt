/*
 * Decides between paying and signing in each time it is called, by asking SubscribeManager.
 */
package payment.flow

import androidx.fragment.app.FragmentActivity
import app.core.PriceFormatter
import app.core.SubscribeManager

/**
 * Runs [onPay] at once when the user is signed in. Otherwise [onLogin] keeps the purchase for
 * later and the sign-in flow starts; [source] names the page asking.
 */
internal fun PriceFormatter.withActivity(
    activity: FragmentActivity,
    source: String,
    onLogin: () -> Unit,
    onPay: () -> Unit
) {
    if (SubscribeManager.isLoggedIn()) {
        onPay()
    } else {
        // onLogin runs before the sign-in flow starts, so the held purchase already exists when
        // the user comes back.
        onLogin()
        SubscribeManager.startSubscribe(activity)
    }
}

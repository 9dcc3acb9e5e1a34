package app.subscribe

import app.core.SubscribeManager
import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the user from the server: a VIP user leaves the screen, anyone else gets the action back.
 * [onDone] runs after either outcome.
 */
class SubscribeRefreshTask(
    private val activity: SubscribeActivity,
    private val onDone: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This comes first because the VIP check below reads the user that this query loads.
        SubscribeManager.queryUser()
        if (SubscribeManager.isVipUser()) {
            activity.finish()
        } else {
            activity.setActionEnabled(true)
        }
        onDone?.invoke()
    }
}

/*
 * Calls SubscribeManager.queryUser when run as a suspend block; the coroutine scope it is handed
 * is not used.
 */
package app.listeners

import app.core.SubscribeManager
import kotlinx.coroutines.CoroutineScope

/** The hidden switch for a user who is not VIP: queries the user again, so a membership the server holds shows. It grants nothing. */
class VipCheckCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SubscribeManager.queryUser()
    }
}

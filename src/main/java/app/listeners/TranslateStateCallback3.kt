/*
 * Suspends until SubscribeManager.queryUser finishes; whatever it returns is dropped here.
 */
package app.listeners

import app.core.SubscribeManager
import app.profile.HomeScreen
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched when the about page opens: queries the user once, so the membership state that the
 * version text's taps read is current.
 */
internal class TranslateStateCallback3(val screen: HomeScreen, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SubscribeManager.queryUser()
    }
}

/*
 * Queries subscription info for types 5, 1 and 7 at the same time in the caller's scope. It then
 * reports through onResult the one whose renewalStatus is 1, preferring 7, then 5, then 1. With
 * none active, or on any thrown error, it reports (null, -1).
 */
package app.subscribe

import com.tools.pay.PaySdk
import com.tools.pay.entity.SubscribeInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class SubscribeStatusLoader(
    private val onResult: (SubscribeInfo?, Int) -> Unit,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // All three queries start before any await, so they run concurrently.
            val coroutines5 = scope.async {
                PaySdk.querySubscribeInfo(5)
            }
            val coroutinesSub = scope.async {
                PaySdk.querySubscribeInfo(1)
            }
            val coroutines7 = scope.async {
                PaySdk.querySubscribeInfo(7)
            }
            val subscribeInfo5 = coroutines5.await()
            val subscribeInfoSub = coroutinesSub.await()
            val subscribeInfo7 = coroutines7.await()
            val isSubscribed5 = subscribeInfo5?.renewalStatus == 1
            val isSubscribedSub = subscribeInfoSub?.renewalStatus == 1
            val isSubscribed7 = subscribeInfo7?.renewalStatus == 1
            // For example, if 5 and 1 both have renewalStatus 1 and 7 has 0, the code is 5 and the
            // selected info is subscribeInfo5.
            val code = when {
                isSubscribed7 -> 7
                isSubscribed5 -> 5
                isSubscribedSub -> 1
                else -> -1
            }
            val selected = when {
                isSubscribed7 -> subscribeInfo7
                isSubscribed5 -> subscribeInfo5
                isSubscribedSub -> subscribeInfoSub
                else -> null
            }
            onResult(selected, code)
        } catch (_: Throwable) {
            onResult(null, -1)
        }
    }
}

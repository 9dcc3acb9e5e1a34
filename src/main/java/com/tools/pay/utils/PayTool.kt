/*
 * Caches whether the strategy endpoint marks the client IP as blacklisted, filled by background
 * queries on UserManager2.scope. checkIpBlack queries only while the flag is still null, whereas
 * prepare always queries again.
 */
package com.tools.pay.utils

import com.tools.pay.StrategyResponseCallback
import com.tools.pay.UserManager2
import com.tools.pay.entity.StrategyResult
import com.tools.pay.net.Request
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

object PayTool {
    var isIpBlack: Boolean? = null
        private set

    fun checkIpBlack() {
        if (isIpBlack == null) {
            UserManager2.scope.launch {
                isIpBlack = queryIpBlack()
            }
        }
    }

    fun prepare(){
        UserManager2.scope.launch {
            isIpBlack = queryIpBlack()
        }
    }

    /**
     * Suspends until StrategyResponseCallback resumes the continuation, then returns isBlack, or
     * null when the result is null.
     */
    suspend fun queryIpBlack() : Boolean? {
        return suspendCancellableCoroutine<StrategyResult?> { continuation ->
            val request = okhttp3.Request.Builder()
                .url("${Request.getBaseUrl2()}/api/v1/client/strategy/ip/belong/black/area")
                .get()
                .build()
            Request.getClient().newCall(request).enqueue(StrategyResponseCallback(continuation))
        }?.isBlack
    }
}

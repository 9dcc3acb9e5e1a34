/*
 * A suspend block that passes the code and the stored WechatPlatform login listener to
 * PayAuth.login, then clears that stored listener.
 */
package com.tools.pay

import kotlinx.coroutines.CoroutineScope

internal class LoginLambda(private val code: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loginListener = WechatPlatform.loginListener
        PayAuth.login(
                0,
                code,
                null,
                loginListener as? LoginListener
                )
        WechatPlatform.loginListener = null
    }
}

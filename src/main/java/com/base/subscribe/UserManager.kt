/*
 * Bridges the payment SDK's user and subscription state into the app's local session store and
 * into main-thread callbacks. Each path that gets a User from PaySdk pairs it with
 * PaySdk.isOnSubscribe(), converts it with createUserInfo and persists it through parseUserInfo.
 * Those paths are queryUser, updateUserInfo, and observerUserFlow by way of updateUserInfo. The
 * callback wrappers launch on MainDispatcher.scope with Dispatchers.Main and a
 * CallbackExceptionHandler, so their callbacks run on the main thread.
 */
package com.base.subscribe

import androidx.annotation.Keep
import app.media2.MainDispatcher
import app.prefs.UserSessionStore
import app.subscribe.ui.AppLog2
import app.subscribe.ui.CallbackExceptionHandler
import app.subscribe.ui.CallbackOrPriceAction
import com.base.subscribe.bean.UserInfo
import com.tools.pay.PaySdk
import com.tools.pay.entity.SubscribeInfo
import com.tools.pay.entity.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Keep
object UserManager {
    private const val TAG = "UserManager"

    /**
     * isRenewal is not read from the User but comes from the separately queried subscription flag
     * passed in as isSub.
     */
    private fun createUserInfo(
        user: User,
        isSub: Boolean
    ): UserInfo {
        val userInfo = UserInfo()
        userInfo.id = user.id
        userInfo.bizId = user.bizId
        userInfo.name = user.name
        userInfo.nickName = user.nickName
        userInfo.avatar = user.avatar
        userInfo.isVip = user.isVip()
        userInfo.isForeverVip = user.isForeverVip()
        userInfo.vipExpireTimeTimestamp = user.vipExpireTimeTimestamp
        userInfo.paymentThirdPlatformUserId = user.paymentThirdPlatformUserId
        userInfo.isRenewal = isSub
        userInfo.openId = user.openId
        userInfo.phoneNum = user.phoneNum
        return userInfo
    }

    fun getLocalUserInfo(): UserInfo? {
        return UserSessionStore.instance.userInfo()
    }

    /**
     * Saves the whole object and also each VIP field on its own. A null third-party user id is
     * stored as an empty string rather than null.
     */
    private fun parseUserInfo(result: UserInfo) {
        // 保存用户数据及会员状态到本地
        UserSessionStore.instance.saveUserInfo(result)
        UserSessionStore.instance.saveVipState(result.isVip)
        UserSessionStore.instance.saveVipFinishAt(result.vipExpireTimeTimestamp)
        UserSessionStore.instance.saveForeverVip(result.isForeverVip)
        UserSessionStore.instance.savePaymentThirdPlatformUserId(result.paymentThirdPlatformUserId ?: "")
    }

    suspend fun logout(): Boolean {
        val isOk = PaySdk.logout()
        // Local session data is cleared only when the SDK reports success, so a failed logout
        // leaves the cached user in place.
        if (isOk) {
            AppLog2.d(TAG, "logout success")
            // 清理用户数据缓存
            UserSessionStore.instance.logout()
        } else {
            AppLog2.d(TAG, "logout failed")
        }

        return isOk
    }


    fun vipExpireTimeTimestamp(): Long {
        return UserSessionStore.instance.vipExpireTimeTimestamp()
    }

    fun isForeverVip(): Boolean {
        return UserSessionStore.instance.isForeverVip()
    }

    suspend fun queryUser(): UserInfo? {
        val userInfo: User? = PaySdk.queryUser()
        // The subscription state is queried even when no user comes back.
        val isOnSubscribe: Boolean = PaySdk.isOnSubscribe()

        AppLog2.i(
            TAG,
            "userInfo:$userInfo, isSub:$isOnSubscribe"
        )
        var newUserInfo: UserInfo? = null
        // With no user, nothing is saved and null is returned, so earlier local data stays in the
        // store.
        userInfo?.let {
            newUserInfo = createUserInfo(it, isOnSubscribe)
            newUserInfo?.let { info -> parseUserInfo(info) }
        }
        return newUserInfo
    }

    fun fetchUserInfo(onSuccess: ((UserInfo?) -> Unit)? = null) {
        // If queryUser throws, onSuccess is never called and the exception goes to the handler.
        MainDispatcher.scope.launch(CallbackExceptionHandler(null) + Dispatchers.Main) {
            onSuccess?.invoke(queryUser())
        }
    }

    suspend fun queryRenewalStatus(): SubscribeInfo? {
        val result: SubscribeInfo? = PaySdk.querySubscribeInfo()
        return result
    }

    fun queryRenewalStatus(callback: ((Boolean) -> Unit)? = null) {
        MainDispatcher.scope.launch(CallbackExceptionHandler(CallbackOrPriceAction(callback, 0)) + Dispatchers.Main) {
            queryRenewalStatus()?.let { result ->
                // 1 表示开启续订
                val status = result.renewalStatus == 1
                callback?.invoke(status)
            } ?: callback?.invoke(false)
        }
    }

    /**
     * Suspends for as long as the flow is collected. Each emission launches its own coroutine in
     * updateUserInfo, so collection does not wait for the save.
     */
    suspend fun observerUserFlow(onEnd: ((UserInfo?) -> Unit)? = null) {
        PaySdk.userFlow.collect { user ->
            updateUserInfo(user, onEnd)
        }
    }

    fun updateUserInfo(user: User?, onEnd: ((UserInfo?) -> Unit)? = null) {
        MainDispatcher.scope.launch(CallbackExceptionHandler(null) + Dispatchers.Main) {
            var newUserInfo: UserInfo? = null
            user?.let {
                val isOnSubscribe: Boolean = PaySdk.isOnSubscribe()
                newUserInfo = createUserInfo(it, isOnSubscribe)
                newUserInfo?.let { info -> parseUserInfo(info) }
            }
            // onEnd receives null for a null user, and the stored data is not cleared in that
            // case.
            onEnd?.invoke(newUserInfo)
        }
    }

    /**
     * isVip and isLogin read PaySdk directly, unlike the getters above that read the local store.
     */
    fun isVip(): Boolean {
        return PaySdk.isVip
    }

    fun isLogin():Boolean{
        return PaySdk.isLogin
    }

}

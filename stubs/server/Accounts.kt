/*
 * Stand-in for the pay, user and message back end's account store (settings: pay_api_url), which
 * can't be reached here. One account per device token: the `tk` the pay SDK sends as a header and
 * the phone login as a query parameter. An account holds its phone number while signed in and the
 * membership fields that the pay SDK's User and SubscribeStatus read. Billing never marks anyone
 * paid: only a test's own call to makeMember does.
 */
package server

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.RecordedRequest

/**
 * Accounts sit in a concurrent map keyed by device token, so register returns the same account on
 * repeat calls, and of gives null until the device registers. user writes the flags as 1 or 0 and
 * masks an 11-digit phone's middle four digits in nickName.
 */
object Accounts {

    class Account(val tk: String) {
        val id: String = UUID.randomUUID().toString().replace("-", "")
        /** The signed-in phone number; null while signed out. */
        var phone: String? = null
        var vip = false
        var foreverVip = false
        /** Milliseconds; 0 for none. */
        var vipExpireTime = 0L
        /** An auto-renewing subscription is signed (SubscribeStatus.isSign). */
        var signed = false
    }

    private val byTk = ConcurrentHashMap<String, Account>()

    /** The request's device token: the `tk` header, or the phone login's `tk` query parameter. */
    fun tk(request: RecordedRequest): String? =
        request.getHeader("tk") ?: request.requestUrl?.queryParameter("tk")

    /** The device's account, made on its first registration. */
    fun register(tk: String): Account = byTk.getOrPut(tk) { Account(tk) }

    /** The account of the request's device, or null when it never registered. */
    fun of(request: RecordedRequest): Account? = tk(request)?.let { byTk[it] }

    /** For tests only: makes the device's account a member until [expireTime] (forever when -1). */
    fun makeMember(tk: String, expireTime: Long) {
        register(tk).apply {
            vip = true
            foreverVip = expireTime == -1L
            vipExpireTime = expireTime
        }
    }

    /** The account as the pay SDK's User reads it. */
    fun user(account: Account): Map<String, Any?> = mapOf(
        "id" to account.id,
        "nickName" to account.phone?.replace(Regex("(\\d{3})\\d{4}(\\d{4})"), "$1****$2"),
        "isVip" to if (account.vip) 1 else 0,
        "isForeverVip" to if (account.foreverVip) 1 else 0,
        "vipExpireTime" to account.vipExpireTime,
        "paymentThirdPlatformUserId" to account.phone,
        "phoneNum" to account.phone,
    )
}

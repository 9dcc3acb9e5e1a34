/*
 * Keeps the user's coin balance in a state flow and offers suspend calls to query, add and consume
 * coins on the coin server. Each call suspends on an OkHttp request until its callback resumes
 * with a Coin or null, and a Coin's totalCoin replaces the stored balance.
 */
package com.tools.pay

import com.tools.pay.entity.Coin
import com.tools.pay.net.Request
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 金币积分相关功能
 */
object PayCoin {

    private var baseUrl = if (PaySdk.payConfig.environment == SandBox) "http://203.0.113.16:8883" else PaySdk.payConfig.baseUrl?.takeIf { it.isNotEmpty() }?.removeSuffix("/") ?: "https://coin-api.example"

    /**
     * The host is stored as given, and endpoint paths starting with "/" are appended to it, so it
     * should carry no trailing slash.
     */
    fun setHost(host: String) {
        baseUrl = host
    }

    private val totalCoinState = MutableStateFlow(0L)

    val totalCoin get() = totalCoinState.value

    val totalCoinFlow get() = totalCoinState

    suspend fun queryUserCoin() {
        val url = "$baseUrl/api/v1/coin/getUserCoin"

        val request = okhttp3.Request.Builder()
            .url(url)
            .get()
            .build()

        val response = suspendCancellableCoroutine<Coin?> {
            Request.getClient()
                .newCall(request)
                .enqueue(QueryCoinCallback(it))
        }

        if (response != null) {
            updateTotalCoin(response.totalCoin)
        }
    }

    suspend fun addCoin(coinAmount: Long, extra: String?): Boolean {
        val url = "$baseUrl/api/v1/coin/add"

        val body = mapOf(
            "amount" to coinAmount,
            "code" to extra
        )

        val request = okhttp3.Request.Builder()
            .url(url)
            .post(body.toFormBody())
            .build()

        val response = suspendCancellableCoroutine<Coin?> {
            Request.getClient()
                .newCall(request)
                .enqueue(AddCoinCallback(it))
        }

        if (response != null) {
            updateTotalCoin(response.totalCoin)
        }
        // True only if a Coin came back; for example, adding 20 at a balance of 100 stores the
        // server's totalCoin, such as 120, rather than a local sum.
        return response != null
    }

    suspend fun consumeCoin(coinAmount: Long, extra: String?): Boolean {
        val url = "$baseUrl/api/v1/coin/sub"

        val body = mapOf(
            "amount" to coinAmount,
            "code" to extra
        )

        val request = okhttp3.Request.Builder()
            .url(url)
            .post(body.toFormBody())
            .build()

        val response = suspendCancellableCoroutine<Coin?> {
            Request.getClient()
                .newCall(request)
                .enqueue(ConsumeCoinCallback(it))
        }

        if (response != null) {
            updateTotalCoin(response.totalCoin)
        }
        return response != null
    }

    fun updateTotalCoin(totalCoin: Long) {
        totalCoinState.value = totalCoin
    }
}

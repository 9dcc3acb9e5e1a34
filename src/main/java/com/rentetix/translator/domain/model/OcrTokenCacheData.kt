/*
 * Keeps a token string and its creation time, and judges whether it is stale.
 */
package com.rentetix.translator.domain.model

data class OcrTokenCacheData(val createTime: Long, val value: String) {
    private val cacheDuration = 1000 * 60 * 9
    override fun toString(): String {
        return "OcrTokenCacheData(createTime=$createTime, value=$value)"
    }

    fun isExpired():Boolean{
        // A createTime of zero or below never expires; otherwise the token is stale once more than
        // 540,000 ms (nine minutes) old.
        return createTime > 0 && (System.currentTimeMillis() - createTime > cacheDuration)
    }
}

/*
 * Holds speech recognition settings in the map passed to the constructor, keyed by the companion's
 * string constants, and exposes typed, lazily read views of them. Each property reads its key
 * once, on first access, and caches the result. Language, pattern, key, rate, format and channel
 * values are cast directly, while the timeout and disconnect values fall back to companion
 * defaults when their key is absent.
 */
package com.youdao.ydasr

import androidx.annotation.Keep

class AsrParams(mParas: MutableMap<String, Any>) {

    private val mParas: MutableMap<String, Any> = mParas

    @Keep
    companion object {

        const val APP_KEY = "APP_KEY"

        const val FROM = "from"
        const val TO = "to"
        const val TRANSPATTERN = "transPattern"
        const val RECORD_SIMPLE_RATE = "RECORD_SIMPLE_RATE"
        const val FORMAT = "format"
        const val CHANNEL = "channel"
        const val SILENT_TIMEOUT_START = "SILENT_TIMEOUT_START"
        const val SILENT_TIMEOUT_END = "SILENT_TIMEOUT_END"
        const val SENTENCE_TIMEOUT = "SENTENCE_TIMEOUT"
        const val WAIT_SERVER_DISCONNECT = "WAIT_SERVER_DISCONNECT"
        const val CONNECT_TIMEOUT = "CONNECT_TIMEOUT"

        @Keep
        const val DEFAULT_SILENT_TIMEOUT_START = 2000L

        @Keep
        const val DEFAULT_SILENT_TIMEOUT_END = 120000L

        @Keep
        const val DEFAULT_SENTENCE_TIMEOUT = 3000L

        @Keep
        const val DEFAULT_WAIT_SERVER_DISCONNECT = false

        @Keep
        const val DEFAULT_CONNECT_TIMEOUT = 10000L
    }


    private fun checkNecessaryParam(): Boolean {
        if (!mParas.containsKey(FROM) || !mParas.containsKey(TO) || !mParas.containsKey(TRANSPATTERN))
          return false
        return true
    }

    /**
     * Overwrites any earlier value for the key, but a property already read keeps its cached
     * value, so settings must be added before first access.
     */
    internal fun addParam(key: String, value: Any) {
        mParas[key] = value
    }

    /**
     * Throws on first access if the key is missing or holds a non-String; the same holds for the
     * direct casts below.
     */
    internal val appKey: String by lazy {  mParas[APP_KEY] as String }

    internal val transPattern: String by lazy {  mParas[TRANSPATTERN] as String }

    internal val from: String by lazy {  mParas[FROM] as String }

    internal val to: String by lazy {  mParas[TO] as String }

    /**
     * The value must be stored as an Int; a Long such as 16000L fails the cast.
     */
    internal val recordRate: Int by lazy {  mParas[RECORD_SIMPLE_RATE] as Int }

    internal val format: String by lazy { mParas[FORMAT] as String}

    internal val channel: String by lazy { mParas[CHANNEL] as String}

    /**
     * The default applies only when the key is missing; a value stored as an Int, e.g. 2000, fails
     * the Long cast instead of falling back.
     */
    internal val timeoutStart: Long by lazy {mParas[SILENT_TIMEOUT_START] as Long? ?: DEFAULT_SILENT_TIMEOUT_START }

    internal val timeoutEnd: Long by lazy { mParas[SILENT_TIMEOUT_END] as Long? ?: DEFAULT_SILENT_TIMEOUT_END }

    internal val sentenceTimeout: Long by lazy {
        mParas[SENTENCE_TIMEOUT] as Long? ?: DEFAULT_SENTENCE_TIMEOUT
    }

    internal val connectTimeout: Long by lazy {
        mParas[CONNECT_TIMEOUT] as Long? ?: DEFAULT_CONNECT_TIMEOUT
    }

    internal val isWaitServerDisconnect: Boolean by lazy {
        mParas[WAIT_SERVER_DISCONNECT] as Boolean? ?: DEFAULT_WAIT_SERVER_DISCONNECT
    }
}

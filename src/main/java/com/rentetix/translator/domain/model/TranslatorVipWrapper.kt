/*
 * Wraps a typed result with ret and serverTime; isSuccessful and code() both read ret directly.
 */
package com.rentetix.translator.domain.model

/**
 * VIP 接口返回的包装模型
 * 成功状态码为 200
 */
data class TranslatorVipWrapper<T>(
    val result: T,
    val ret: Int,
    val serverTime: Long
) {
    val isSuccessful: Boolean get() = ret == SUCCESS_CODE
    fun code(): Int = ret

    companion object {
        const val SUCCESS_CODE = 200
    }
}

/*
 * Pairs a result with an optional Message; with no message, isSuccessful is false and code()
 * returns -1.
 */
package com.rentetix.translator.domain.model

/**
 * 接口返回的包装模型
 * 成功状态码为 200
 */
data class TranslatorWrapper<T>(
    val result: T,
    val message: Message?
) {
    val isSuccessful: Boolean get() = message?.code == SUCCESS_CODE
    fun code(): Int = message?.code ?: -1

    companion object {
        const val SUCCESS_CODE = 200
    }
}

/*
 * Generic envelope; result stays null when absent, and ret reads 0 until set.
 */
package com.tools.pay.entity

/** 推送接口返回体，ret 为 200 表示成功 */
class PushResponse<T> {
    var ret: Int = 0
    var serverTime: Long = 0
    var result: T? = null
}

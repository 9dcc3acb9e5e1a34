/*
 * Gson-mapped status block of server replies; fields keep 0, null and 0 when a key is missing.
 */
package com.tools.pay.net

import com.google.gson.annotations.SerializedName

/**
 * 接口体基本参数
 * code:状态码，200 表示成功
 * messageInfo:错误信息
 * serverTime:服务器时间戳
 */
class Message {
    @SerializedName("code")
    var code:Int = 0
    @SerializedName("messageInfo")
    var messageInfo: String? = null
    @SerializedName("serverTime")
    var serverTime:Long = 0

    override fun toString(): String {
        return "Message(code=$code, messageInfo=$messageInfo, serverTime=$serverTime)"
    }

    /**
     * Only 200 counts, so a missing code, left at 0, fails.
     */
    fun isSuccess():Boolean {
        return code == 200
    }
}

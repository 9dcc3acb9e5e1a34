package com.tools.pay

/**
 * 登录/授权监听的公共回调
 */
interface BaseListener {
    /** 开始（已拉起授权） */
    fun onStart()

    /**
     * 失败
     * @param code 错误码
     * @param messageInfo 服务端错误信息
     * @param message 提示文案
     */
    fun onError(code: Int, messageInfo: String, message: String)
}

/*
 * isSuccess is false both when message is missing and when it reports failure.
 */
package com.tools.pay.net

/**
 * 接口返回体
 * message:基本参数（状态码等）
 * result:业务数据
 */
class BaseResponse<T> {
    var message: Message? = null
    var result: T? = null

    val isSuccess: Boolean
        get() = message?.isSuccess() == true
}

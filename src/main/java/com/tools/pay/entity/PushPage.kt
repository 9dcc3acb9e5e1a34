/*
 * Generic page wrapper; data stays null when the response has none.
 */
package com.tools.pay.entity

/** 推送消息分页 */
class PushPage<T> {
    var data: T? = null
}

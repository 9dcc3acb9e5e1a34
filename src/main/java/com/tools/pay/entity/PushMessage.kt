/*
 * Serializable, so it can go into an Intent extra; isRead is true only when read is exactly 1.
 */
package com.tools.pay.entity

/** 推送消息 */
class PushMessage : java.io.Serializable {
    var id: String = ""
    var title: String? = null
    var msg: String? = null
    var noticeTime: String? = null
    /** 1 已读，0 未读 */
    var read: Int = 0

    val isRead: Boolean
        get() = read == 1
}

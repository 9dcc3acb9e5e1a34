/*
 * Suspends to fetch the unread message count from PayPush, returned untyped.
 */
package app.listeners

import com.tools.pay.PayPush

//获取消息未读数据
internal suspend fun ProfileFragment.FetchUnreadCount(): Any? {
    return PayPush.getUnReadCount()
}

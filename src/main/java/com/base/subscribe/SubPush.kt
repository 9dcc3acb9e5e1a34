package com.base.subscribe

import com.tools.pay.PayPush
import com.tools.pay.entity.PushMessage

/**
 * 推送SDK高级功能
 */
object SubPush {

    /**
     * ### 推送通知总开关配置
     */
    var notificationSwitch = true
        set(value) {
            // The local value is stored before being forwarded, so the getter reflects the last
            // value set even if forwarding throws.
            field = value
            PayPush.notificationSwitch = value
        }

    /**
     * The result callback receives the outcome from PayPush; this method adds no handling of its
     * own.
     */
    fun enablePush(enable: Boolean,result:(Boolean)->Unit) {
        return PayPush.enablePush(enable,result)
    }

    /**
     * 根据消息id获取消息
     * @param noticeId String
     */
    suspend fun getMessageById(noticeId: String): PushMessage? {
        // Suspends until PayPush returns; any failure propagates to the caller.
        return PayPush.getMessageById(noticeId)
    }

    /**
     * 获取消息历史
     * @param curPager Int 当前分页
     * @param pageSize Int 每页数据
     */
    suspend fun getMessageList(curPager: Int, pageSize: Int): List<PushMessage> {
        // Paging semantics (start index, empty pages) are whatever PayPush defines; values are
        // passed through unchanged.
        return PayPush.getMessageList(curPager, pageSize)
    }

    /**
     * 获取未读消息数
     * @return Int
     */
    suspend fun getUnReadCount(): Int{
        // The count comes straight from PayPush, with no caching here.
        return PayPush.getUnReadCount()
    }

    /**
     * 标记消息已读
     * @param noticeId String
     * @return Boolean
     */
    suspend fun markRead(noticeId: String): Boolean{
        // Returns PayPush's result unchanged.
        return PayPush.markRead(noticeId)
    }



    fun openNotificationSettings() {
        PayPush.openNotificationSettings()
    }
}

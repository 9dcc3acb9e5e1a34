package app.ui.controller

import com.tools.pay.PayPush
import com.tools.pay.entity.PushMessage
import kotlin.coroutines.Continuation

/**
 * 挂起函数：标记指定的消息为已读
 *
 * @param message 需要标记为已读的消息实体
 */
suspend fun markMessageRead(message: PushMessage) = PayPush.markRead(message.id)

/**
 * The request block of the detail page: marks the message read and gives the server's answer.
 */
class MarkMessageReadContinuation(
    private val message: PushMessage,
    private val completion: Continuation<*>?
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean = markMessageRead(message)
}

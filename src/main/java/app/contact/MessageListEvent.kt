/*
 * The states the message list screen can be in: empty, failed, or a list with a flag telling
 * whether more pages remain.
 */
package app.contact

import com.tools.pay.entity.PushMessage

sealed class MessageListEvent {
    data class ShowEmptyEvent(val mList: List<PushMessage>) : MessageListEvent()
    data class ShowErrorEvent(
        val mList: List<PushMessage>,
        val isNoMoreData: Boolean = true,
        val time: Long = System.currentTimeMillis()
    ) : MessageListEvent()
    /**
     * time makes each new event unequal to the last, so the StateFlow still emits it when the list
     * and flag are unchanged.
     */
    data class ShowMsgList(val mList: List<PushMessage>, val isNoMoreData: Boolean, val time: Long = System.currentTimeMillis()) : MessageListEvent()
}

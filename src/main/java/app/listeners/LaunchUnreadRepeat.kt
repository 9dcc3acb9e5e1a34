package app.listeners

import app.media2.CoroutineCallbacks
import kotlin.coroutines.Continuation

//获取消息未读数据
internal fun LaunchUnreadRepeat(fragment: ProfileFragment): CoroutineCallbacks<Any>.() -> Unit = {

    val fetch: suspend () -> Any? = { fragment.FetchUnreadCount() }
    @Suppress("UNCHECKED_CAST")
    this.block = fetch as (Continuation<Any>) -> Any?
}

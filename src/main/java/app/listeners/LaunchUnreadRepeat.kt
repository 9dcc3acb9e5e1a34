package app.listeners

import androidx.core.view.isVisible
import app.media2.CoroutineCallbacks
import kotlin.coroutines.Continuation

//获取消息未读数据
internal fun LaunchUnreadRepeat(fragment: ProfileFragment): CoroutineCallbacks<Any>.() -> Unit = {

    val fetch: suspend () -> Any? = { fragment.FetchUnreadCount() }
    @Suppress("UNCHECKED_CAST")
    this.block = fetch as (Continuation<Any>) -> Any?
    // The badge over the message icon shows the unread count, hidden when there is none.
    this.onSuccess = { count ->
        fragment.binding?.titleText?.text = count.toString()
        fragment.binding?.titleText?.isVisible = (count as Int) > 0
    }
}

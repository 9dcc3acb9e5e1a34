package app.listeners

import app.media2.CoroutineCallbacks
import app.profile.ProfileSettingsActivity
import com.tools.pay.PayPush
import kotlin.coroutines.Continuation

//获取消息未读数据
internal fun NoticeCollectorSetup(activity: ProfileSettingsActivity): CoroutineCallbacks<Any>.() -> Unit = {

    val fetch: suspend () -> Any? = { PayPush.getUnReadCount() }
    @Suppress("UNCHECKED_CAST")
    this.block = fetch as (Continuation<Any>) -> Any?
}

package app.listeners

import com.rentetix.translator.domain.model.ContactUsInfoBean
import app.media2.CoroutineCallbacks
import kotlin.coroutines.Continuation

//监听联系方式信息
internal fun LaunchContactRepeat(fragment: ProfileFragment): CoroutineCallbacks<Any>.() -> Unit = {

    val fetch: suspend () -> Any? = { fragment.FetchContactInfo(fragment) }
    @Suppress("UNCHECKED_CAST")
    this.block = fetch as (Continuation<Any>) -> Any?

    val apply = ApplyContactInfo(fragment)
    this.onSuccess = { apply(it as? ContactUsInfoBean) }
}

package app.listeners

import com.rentetix.translator.domain.model.ContactUsInfoBean
import app.media2.CoroutineCallbacks

//监听联系方式信息
internal fun LaunchContactRepeat(fragment: ProfileFragment): CoroutineCallbacks<ContactUsInfoBean?>.() -> Unit = {

    this.block = { app.listeners.FetchContactInfo(fragment) }

    this.onSuccess = ApplyContactInfo(fragment)
}

/*
 * Returns a setup block for CoroutineCallbacks. block fetches the contact details through
 * eventBinder, and onSuccess copies the phone and remark into the activity's contactTitle and
 * contactSubtitle.
 */
package app.listeners

import android.text.TextUtils
import app.media2.CoroutineCallbacks
import app.profile.ProfileSettingsActivity
import com.rentetix.translator.domain.model.ContactUsInfoBean
import kotlin.coroutines.Continuation

//监听联系方式信息：已有联系方式时不再请求
internal fun ContactSetup(activity: ProfileSettingsActivity): CoroutineCallbacks<Any>.() -> Unit = {

    val fetch: suspend () -> Any? = {
        if (!TextUtils.isEmpty(activity.contactTitle) && !TextUtils.isEmpty(activity.contactSubtitle)) {
            // Returning null skips the request; onSuccess then ignores the null, because it acts
            // only on a ContactUsInfoBean.
            null
        } else {
            activity.eventBinder.fetchContactUs()
        }
    }
    @Suppress("UNCHECKED_CAST")
    this.block = fetch as (Continuation<Any>) -> Any?

    this.onSuccess = {
        (it as? ContactUsInfoBean)?.let { contact ->
            activity.contactTitle = contact.phone
            activity.contactSubtitle = contact.remark
        }
    }
}

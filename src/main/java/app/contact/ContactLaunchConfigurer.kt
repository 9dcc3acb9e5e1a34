package app.contact

import app.media2.CoroutineCallbacks
import app.push.PushListFragment
import com.rentetix.translator.domain.model.ContactUsInfoBean

internal class ContactLaunchConfigurer(private val fragment: PushListFragment) : (CoroutineCallbacks<ContactUsInfoBean?, ContactUsInfoBean?>) -> Unit {
    override fun invoke(cb: CoroutineCallbacks<ContactUsInfoBean?, ContactUsInfoBean?>) {
        // The fetch step runs as the coroutine block and its result is passed to the consumer
        // below.
        cb.block = { FetchContactInfoCoroutine(fragment).fetchContactInfo() }
        cb.onSuccess = ContactInfoConsumer(fragment)
    }
}

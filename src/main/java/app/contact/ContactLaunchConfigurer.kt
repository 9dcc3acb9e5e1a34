/*
 * Sets up a CoroutineCallbacks so that its block fetches contact info and its success handler
 * passes the result to ContactInfoConsumer.
 */
package app.contact

import app.media2.CoroutineCallbacks
import app.push.PushListFragment
import com.rentetix.translator.domain.model.ContactUsInfoBean
import kotlin.coroutines.Continuation

internal class ContactLaunchConfigurer(private val fragment: PushListFragment) : (CoroutineCallbacks<Any>) -> Unit {
    override fun invoke(cb: CoroutineCallbacks<Any>) {
        val fetch: suspend () -> Any? = { FetchContactInfoCoroutine(fragment).fetchContactInfo() }
        @Suppress("UNCHECKED_CAST")
        cb.block = fetch as (Continuation<Any>) -> Any?
        val consumer = ContactInfoConsumer(fragment)
        // A result that is not a ContactUsInfoBean is cast to null, and the consumer then ignores
        // it.
        cb.onSuccess = { consumer(it as? ContactUsInfoBean) }
    }
}

/*
 * Fetches contact info through the fragment's push helper only when the title or subtitle is still
 * null or empty; otherwise it returns null, so the consumer reapplies nothing.
 */
package app.contact

import app.push.PushListFragment
import com.rentetix.translator.domain.model.ContactUsInfoBean

internal class FetchContactInfoCoroutine(private val fragment: PushListFragment) {
    suspend fun fetchContactInfo(): ContactUsInfoBean? {
        if (fragment.title.isNullOrEmpty() || fragment.subtitle.isNullOrEmpty()) {
            fragment.TAG
            return fragment.pushHelper.fetchContactUs()
        }
        // Contact info already loaded; nothing to fetch
        fragment.TAG
        fragment.title
        fragment.subtitle
        return null
    }
}

/*
 * Copies a fetched contact record's phone and remark into the fragment's title and subtitle, and
 * ignores a null record.
 */
package app.contact

import app.push.PushListFragment
import com.rentetix.translator.domain.model.ContactUsInfoBean

internal class ContactInfoConsumer(private val fragment: PushListFragment) : (ContactUsInfoBean?) -> Unit {
    override fun invoke(data: ContactUsInfoBean?) {
        if (data != null) {
            fragment.title = data.phone
            fragment.subtitle = data.remark
        }
    }
}

/*
 * Builds a callback that copies a non-null contact's phone and remark onto the fragment; null is
 * ignored.
 */
package app.listeners

import com.rentetix.translator.domain.model.ContactUsInfoBean

//保存联系方式
internal fun ApplyContactInfo(fragment: ProfileFragment) = fun(contact: ContactUsInfoBean?) {
    contact?.let {

        fragment.phone = contact.phone
        fragment.remark = contact.remark
    }
}

/*
 * Loads contact info from the fragment's repository, but returns null without any request once
 * phone and remark are both non-empty.
 */
package app.listeners

import android.text.TextUtils
import com.rentetix.translator.domain.model.ContactUsInfoBean

//联系客服，已有联系方式时不再请求
internal suspend fun ProfileFragment.FetchContactInfo(fragment: ProfileFragment):
        ContactUsInfoBean? {
    if (!TextUtils.isEmpty(fragment.phone) && !TextUtils.isEmpty(fragment.remark)) {
        return null
    }
    return fragment.contactRepository.fetchContactUs()
}

/*
 * On click, passes the string held in the shared reference, plus the privacy URL, to the
 * fragment's clickPrivacy. Any exception, including the cast failing on null, is swallowed.
 */
package app.phonelogin.ui

import android.view.View
import com.callaren.phonelogin.page.fragment.PlPhoneInputFrag
import kotlin.jvm.internal.Ref

class PrivacyClickListener(
    id: Int,
    private val fragment: PlPhoneInputFrag,
    private val clickedRef: Ref.ObjectRef<String?>,
    private val privacyUrl: String
) : ClickListenerBase(id)  {
    override fun onClick(v: View) {
        try {
            fragment.clickPrivacy(clickedRef.element as String, privacyUrl)
        } catch (_: Exception) {
        }
    }
}

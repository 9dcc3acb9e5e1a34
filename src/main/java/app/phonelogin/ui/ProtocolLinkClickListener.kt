/*
 * On click, passes the string held in the shared reference, plus the protocol URL, to the
 * fragment's clickProtocol. Any exception, including the cast failing on null, is swallowed.
 */
package app.phonelogin.ui

import android.view.View
import com.callaren.phonelogin.page.fragment.PlPhoneInputFrag
import kotlin.jvm.internal.Ref

class ProtocolLinkClickListener(
    id: Int,
    private val fragment: PlPhoneInputFrag,
    private val clickedRef: Ref.ObjectRef<String?>,
    private val protocolUrl: String
) : ClickListenerBase(id) {
    override fun onClick(v: View) {
        try {
            fragment.clickProtocol(clickedRef.element as String, protocolUrl )
        } catch (_: Exception) {
        }
    }

}

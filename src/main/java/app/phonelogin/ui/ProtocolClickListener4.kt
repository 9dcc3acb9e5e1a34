/*
 * Click handler that opens a web page for privacyProtocolUrl, passing the url and the given title
 * to it in a Bundle.
 */
package app.phonelogin.ui

import android.os.Bundle
import android.view.View
import com.callaren.phonelogin.PhoneLoginHelper
import kotlin.jvm.internal.Ref

internal class ProtocolClickListener4(
    i: Int,
    private val dialog: PrivacyDialog,
    private val title: String
) :
    ClickListenerBase(i) {
    override fun onClick(view: View) {
        try {
            val bundle = Bundle()
            bundle.putString("url", PhoneLoginHelper.mProtocolParams.privacyProtocolUrl)
            bundle.putString("title", title)
            // Any exception while building the bundle or opening the page is swallowed, so the
            // click does nothing.
            PhoneLoginUtils.openWebActivity(dialog.context, bundle)
        } catch (e: Exception) {
        }
    }
}

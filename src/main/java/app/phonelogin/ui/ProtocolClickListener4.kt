package app.phonelogin.ui

import android.os.Bundle
import android.view.View
import com.callaren.phonelogin.PhoneLoginHelper
import kotlin.jvm.internal.Ref

class ProtocolClickListener4(
    i: Int,
    private val dialog: PrivacyDialog,
    private val titleRef: Ref.ObjectRef<String>
) :
    ClickListenerBase(i) {
    override fun onClick(view: View) {
        try {
            // The title is read at click time, so later changes to titleRef are picked up.
            val title: String = titleRef.element
            val bundle = Bundle()
            bundle.putString("url", PhoneLoginHelper.mProtocolParams.url)
            bundle.putString("title", title)
            // Any failure building or starting the web page is ignored and the click does nothing.
            LoginUtils.startWebClient(dialog.context, bundle)
        } catch (e: Exception) {
        }
    }
}

/*
 * Packs the user protocol URL and the given title into a Bundle under url and title, then opens
 * the web page from the dialog's context.
 */
package app.phonelogin.ui

import android.os.Bundle
import android.view.View
import com.callaren.phonelogin.PhoneLoginHelper

/**
 * The user agreement title in the consent dialog: opens the agreement page.
 */
internal class UserAgreementClickListener(
    i: Int,
    private val dialog: PrivacyDialog,
    private val title: String
) : ClickListenerBase(i) {
    override fun onClick(view: View) {
        val bundle = Bundle()
        bundle.putString("url", PhoneLoginHelper.mProtocolParams.userProtocolUrl)
        bundle.putString("title", title)
        PhoneLoginUtils.openWebActivity(dialog.context, bundle)
    }
}

/*
 * Opens the service protocol page when its span is tapped, passing the URL and the title to
 * WebPageScreen under the "url" and "title" keys. The dialog stays open.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import app.privacy.PrivacyAgreementActivity
import app.profile.WebPageScreen
import com.rentetix.translator.R

class UserAgreementSpan(private val dialog: AgreementDialog) : PrivacyAgreementActivity.LinkSpan() {
    override fun onClick(view: View) {
        val bundle = Bundle()
        bundle.putString("url", dialog.context.resources.getString(R.string.service_protocol_url))
        bundle.putString("title", dialog.context.getString(R.string.main_protocol))
        WebPageScreen.WebPageLauncher.start(dialog.context, bundle)
    }
}

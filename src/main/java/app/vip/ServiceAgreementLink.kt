/*
 * Opens WebPageScreen for the service agreement when clicked, with its URL and title read from
 * string resources and sent as url and title extras.
 */
package app.vip

import com.rentetix.translator.R
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.profile.WebPageScreen
import payment.flow.VipPayActivity
import ui.widget.ColorClickListener

class ServiceAgreementLink(private val activity: VipPayActivity) : ColorClickListener("#2782FF") {

    override fun onClick(v: View) {
        val bundle = Bundle().apply {
            putString("url", activity.resources.getString(R.string.service_agreement_url))
            putString("title", activity.getString(R.string.service_agreement_title))
        }
        // Extras use the same url and title keys as PrivacyPolicyLink, so both links open the same
        // screen.
        val intent = Intent(activity, WebPageScreen::class.java).apply {
            putExtras(bundle)
        }
        activity.startActivity(intent)
    }
}

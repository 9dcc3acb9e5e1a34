/*
 * Opens WebPageScreen for the privacy policy when clicked, passing the URL and title from string
 * resources as url and title extras.
 */
package app.vip

import com.rentetix.translator.R
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.profile.WebPageScreen
import payment.flow.VipPayActivity
import ui.widget.ColorClickListener

class PrivacyPolicyLink(private val activity: VipPayActivity) : ColorClickListener("#2782FF") {

    override fun onClick(v: View) {
        // Both values come from resources, so they follow the current locale and configuration.
        val bundle = Bundle().apply {
            putString("url", activity.resources.getString(R.string.privacy_policy_url))
            putString("title", activity.getString(R.string.privacy_policy_title))
        }
        Intent(activity, WebPageScreen::class.java).apply {
            putExtras(bundle)
        }.also { intent ->
            activity.startActivity(intent)
        }
    }
}

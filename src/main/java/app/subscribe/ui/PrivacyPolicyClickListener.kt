/*
 * Clickable span, given a color, whose click opens the login activity's privacy URL through the
 * app helper under the privacy-policy title.
 */
package app.subscribe.ui

import android.view.View
import app.core.AppHelper
import com.base.subscribe.R
import com.base.subscribe.module.login.ALiLoginActivity

class PrivacyPolicyClickListener(
    val activity: ALiLoginActivity,
    color: Int,
) : ColoredClickableSpan(color) {
    override fun onClick(widget: View) {
        AppHelper.openWebPage(
            activity,
            activity.privacyUrl,
            activity.getString(R.string.str_privacy_policy)
        )
    }
}

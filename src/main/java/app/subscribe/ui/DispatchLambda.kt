/*
 * Runs one of three actions picked by caseIndex against target, which is cast to the type that
 * case needs.
 */
package app.subscribe.ui

import android.content.Intent
import com.base.subscribe.module.login.ALiLoginActivity
import com.base.subscribe.module.product.SubFeatureFragment
import com.base.subscribe.widget.banner.indictor.BaseBannerIndicator
import com.callaren.phonelogin.page.fragment.PlPhoneInputFrag

class DispatchLambda(val target: Any, val caseIndex: Int) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val indicator = target as BaseBannerIndicator
                // Posting defers refreshDots until the current main-thread work has finished.
                indicator.post { indicator.refreshDots() }
            }
            1 -> {
                val fragment = target as SubFeatureFragment
                val context = fragment.context
                // A fragment that is detached has a null context, and in that case the login
                // screen is simply not opened.
                if (context != null) {
                    context.startActivity(Intent(context, ALiLoginActivity::class.java))
                }
            }
            else -> {
                val frag = target as PlPhoneInputFrag
                // If binding is null nothing is marked selected, but submitPhone still runs.
                val privacyCheck = frag.binding?.privacyCheckBox
                privacyCheck?.isSelected = true
                frag.submitPhone()
            }
        }
    }
}

package app.translate.ui

import android.view.View
import app.core.VipFlowHelper
import app.util.UrlPatterns

class TranslateOrLoginClick(
    val owner: HomeTextTranslationFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Without premium the feature gate opens instead of the web page.
        if (!VipFlowHelper.isPremiumAvailable()) {
            VipFlowHelper.openFeature(view.context, "html_translator")
        } else {
            // The address the button was shown for, given a scheme when it has none.
            val url = UrlPatterns.PATTERN.matcher(owner.binding?.inputEditText?.text.toString()).run { if (find()) group() else "" }
            HomeTextTranslationFragment.openWebPage(owner, if (url.contains("://")) url else "https://$url")
        }
    }
}

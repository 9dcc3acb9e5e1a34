package app.translate.ui

import android.view.View
import app.core.VipFlowHelper

class TranslateOrLoginClick(
    val owner: HomeTextTranslationFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Without premium the feature gate opens instead of the web page.
        if (!VipFlowHelper.isPremiumAvailable()) {
            VipFlowHelper.openFeature(view.context, "html_translator")
        } else {
            // A null binding or text becomes the string "null" here, not an empty string.
            HomeTextTranslationFragment.openWebPage(owner, owner.binding?.inputEditText?.text.toString())
        }
    }
}

/*
 * Click handler that passes a tap to the owning fragment's copyText with the tag "home_banner".
 */
package app.translate.ui

import android.view.View

class BannerClick(val owner: HomeTextTranslationFragment) : (View) -> Unit {
    public override fun invoke(view: View) {
        view.let<View, Unit> { it ->
            owner.copyText("home_banner")
        }
    }

}

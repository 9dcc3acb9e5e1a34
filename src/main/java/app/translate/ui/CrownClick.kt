/*
 * Click handler that passes a tap to the owning fragment's copyText with the tag "home_crown".
 */
package app.translate.ui

import android.view.View

class CrownClick(val owner: HomeTextTranslationFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        view.let<View, Unit> { it ->
            owner.copyText("home_crown")
        }
    }

}

/*
 * Every click, whatever the view, calls the owner's copyText with "home_crown".
 */
package app.translate.ui

import android.view.View

class HomeClickHandler(private val owner: HomeTextTranslationFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        owner.copyText("home_crown")
    }
}

/*
 * On a click, opens the language selector in source mode (true) with the current source language's
 * value. Any exception is swallowed, including the one thrown when no source language is set.
 */
package app.screen.translate

import android.view.View
import app.launch.ScreenTranslationActivity

class ApplySourceLanguageAction(val activity: ScreenTranslationActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        try {
            ScreenTranslationActivity.showLanguageSelector(activity, true, activity.sourceLanguage!!.language)
        } catch (ignored: Exception) {
        }
    }
}

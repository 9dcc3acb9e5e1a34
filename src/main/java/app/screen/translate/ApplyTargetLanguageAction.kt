/*
 * On a click, opens the language selector in target mode (false) with the current target
 * language's value; no exception is caught here.
 */
package app.screen.translate

import android.view.View
import app.launch.ScreenTranslationActivity

class ApplyTargetLanguageAction(val activity: ScreenTranslationActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        ScreenTranslationActivity.showLanguageSelector(activity, false, activity.targetLanguage.language)
    }
}

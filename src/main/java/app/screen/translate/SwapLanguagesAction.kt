/*
 * On a click, swaps the source and target languages and applies both sides again. Nothing happens
 * while no source language is set.
 */
package app.screen.translate

import android.view.View
import app.launch.ScreenTranslationActivity

class SwapLanguagesAction(val activity: ScreenTranslationActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.sourceLanguage?.let { source ->
            val target = activity.targetLanguage
            activity.sourceLanguage = target
            activity.targetLanguage = source
            // For example, with source en and target fr, this applies fr as the source, and the
            // next line applies en as the target.
            ScreenTranslationActivity.applyLanguageSelection(activity, true, target)
            ScreenTranslationActivity.applyLanguageSelection(activity, false, activity.targetLanguage)
        }
    }
}

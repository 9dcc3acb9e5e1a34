/*
 * Logs an analytics event, then opens ScreenTranslationActivity from the clicked view's context.
 */
package app.translate.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import analytics.AnalyticsTracker
import app.launch.ScreenTranslationActivity

object OpenScreenTranslationLambda : Function1<View, Unit> {

    override fun invoke(view: View) {
        AnalyticsTracker.logEvent("screen_translation_entry_click", null)
        val context = view.context ?: return
        val intent = Intent(context, ScreenTranslationActivity::class.java)

        // A context that is not an Activity has no task to start into, so the intent needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        context.startActivity(intent)
    }
}

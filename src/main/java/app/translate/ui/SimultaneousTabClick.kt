/*
 * Click handler that logs a simultaneous-tab analytics event and then launches SimulVoicePage from
 * the owning fragment's activity, so the event is always logged before the activity starts.
 */
package app.translate.ui

import android.content.Context
import android.content.Intent
import android.view.View
import analytics.AnalyticsTracker
import app.simultaneous.SimulVoicePage

class SimultaneousTabClick(val owner: HomeTextTranslationFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        view.let<View, Unit> { it ->
            AnalyticsTracker.logEvent("simultaneous_translation_tab_click", null)
            val context: Context? = owner.requireActivity()
            if (context != null) {
                context.startActivity(Intent(context, SimulVoicePage::class.java))
            }
        }
    }

}

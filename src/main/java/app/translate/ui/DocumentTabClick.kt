/*
 * Click handler that logs a document-tab analytics event and then opens DocumentHistoryActivity
 * from the owning fragment's activity, so the event is logged before the launch.
 */
package app.translate.ui

import android.content.Context
import android.content.Intent
import android.view.View
import analytics.AnalyticsTracker
import app.ui.documenthistory.DocumentHistoryActivity

class DocumentTabClick(val owner: HomeTextTranslationFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        view.let<View, Unit> { it ->
            AnalyticsTracker.logEvent("document_translation_tab_click", null)
            // requireActivity throws instead of returning null when the fragment is not attached
            // to an activity.
            val context: Context? = owner.requireActivity()
            if (context != null) {
                context.startActivity(Intent(context, DocumentHistoryActivity::class.java))
            }
        }
    }

}

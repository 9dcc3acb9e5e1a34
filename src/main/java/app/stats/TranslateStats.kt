/*
 * Sends one translate_event through analytics.AnalyticsTracker; null language names go into the
 * map as they are.
 */
package app.stats

import analytics.AnalyticsTracker

/** Reports a user action on a translate screen with its two language names. */
object TranslateStats {
    fun onTranslateEvent(sourceLanguage: String?, targetLanguage: String?, action: String) =
        AnalyticsTracker.track(
            "translate_event",
            mapOf("source_language" to sourceLanguage, "target_language" to targetLanguage, "action" to action)
        )
}

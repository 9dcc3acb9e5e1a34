/*
 * Suspends in getTargetHistoryLists on the activity, within whatever coroutine launches this
 * loader.
 */
package app.launch

import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the recent target languages of the screen-translation page after a target language is chosen.
 */
class TargetHistoryLoader(private val activity: ScreenTranslationActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.getTargetHistoryLists()
    }
}

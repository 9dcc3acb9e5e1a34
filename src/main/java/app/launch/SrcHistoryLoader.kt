/*
 * Suspends in getSrcHistoryLists on the activity, within whatever coroutine launches this loader.
 */
package app.launch

import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the recent source languages of the screen-translation page after a source language is chosen.
 */
class SrcHistoryLoader(private val activity: ScreenTranslationActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.getSrcHistoryLists()
    }
}

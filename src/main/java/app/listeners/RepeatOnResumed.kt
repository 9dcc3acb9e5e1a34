/*
 * Each run builds a new UserInfoCollector for the activity and suspends in its collect until that
 * returns or the coroutine is cancelled.
 */
package app.listeners

import app.profile.ProfileSettingsActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Launched again after a login on the settings screen: reloads the user info on every resume.
 */
internal class RepeatOnResumed(private val activity: ProfileSettingsActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UserInfoCollector(activity).collect()
    }
}

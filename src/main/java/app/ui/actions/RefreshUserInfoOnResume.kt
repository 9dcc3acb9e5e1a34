package app.ui.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import app.ui2.DeprecatedHomeActivity

import kotlinx.coroutines.CoroutineScope

// Rebinds the user header each time the screen is resumed.
class RefreshUserInfoOnResume(private val owner: DeprecatedHomeActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * repeatOnLifecycle suspends until the owner is destroyed, rerunning the binder on each resume
     * and cancelling it when paused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED, UserInfoBinder(owner))
    }
}

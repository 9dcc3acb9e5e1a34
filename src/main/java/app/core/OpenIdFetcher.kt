package app.core

import app.prefs2.PreferenceStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import language.ServiceLocator

/**
 * Fetches the device open id from the server.
 *
 * On success: stores the id under "key_device_open_id" and calls
 * [onSuccess]; without an [onSuccess] callback, [onFailure] is called.
 * On failure or an empty response: calls [onFailure] without caching anything.
 */
class OpenIdFetcher(
    val onSuccess: ((String) -> Unit)? = null,
    val onFailure: (() -> Unit)? = null,
) {

    suspend fun fetch() {
        // Network errors are turned into null, which ends in the failure callback.
        val wrapper = withContext(Dispatchers.IO) {
            try {
                ServiceLocator.apiLazy.value.registerVisitor()
            } catch (e: Exception) {
                null
            }
        }

        // Tracks whether a callback ran so the fallback below fires at most once.
        var handled = false
        if (wrapper != null) {
            if (wrapper.isSuccessful) {
                AppGlobals.tag
                wrapper.result
                // The id is stored before any callback, even when onSuccess is absent.
                PreferenceStore.instance.putString(
                    "key_device_open_id",
                    wrapper.result,
                )
                if (onSuccess != null) {
                    onSuccess.invoke(wrapper.result)
                    handled = true
                }
            } else if (onFailure != null) {
                onFailure!!.invoke()
                handled = true
            }
        }
        // Reached on a null wrapper, or on success without onSuccess, so onFailure can run despite
        // a successful fetch.
        if (!handled) {
            onFailure?.invoke()
        }
    }
}

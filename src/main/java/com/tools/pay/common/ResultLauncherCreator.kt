/*
 * Each call registers a one-shot launcher under a fresh key and launches it at once; the launcher
 * unregisters itself when its result comes back, before the result reaches the callback.
 */
package com.tools.pay.common

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import java.util.concurrent.atomic.AtomicInteger

/**
 * Starts an intent or a pending intent through the activity's result registry, so the result comes
 * back to [callback] instead of onActivityResult. Answers false when it cannot launch (not a
 * ComponentActivity, nothing to start, or the launch failed); the caller then takes the older
 * startActivityForResult path.
 */
internal object ResultLauncherCreator {

    /**
     * Source of unique keys, e.g. the first call uses pay_result_launcher_1 and the next _2, so
     * two pending launches never collide in the registry.
     */
    private val nextKey = AtomicInteger()

    fun createActivityResultLauncher(
        activity: Activity,
        intent: Intent?,
        resolution: PendingIntent?,
        callback: (ActivityResult) -> Unit
    ): Boolean {
        if (activity !is ComponentActivity || (intent == null && resolution == null)) {
            return false
        }
        val key = "pay_result_launcher_${nextKey.incrementAndGet()}"
        val registry = activity.activityResultRegistry
        return try {
            // When both are given, the pending intent wins and intent is ignored.
            if (resolution != null) {
                // Declared before register so the callback can reach the launcher that register
                // returns; a launcher registered without a lifecycle owner stays in the registry
                // until unregistered, so the callback removes it.
                var launcher: ActivityResultLauncher<IntentSenderRequest>? = null
                launcher = registry.register(key, ActivityResultContracts.StartIntentSenderForResult()) {
                    launcher?.unregister()
                    callback(it)
                }
                launcher.launch(IntentSenderRequest.Builder(resolution).build())
            } else if (intent != null) {
                var launcher: ActivityResultLauncher<Intent>? = null
                launcher = registry.register(key, ActivityResultContracts.StartActivityForResult()) {
                    launcher?.unregister()
                    callback(it)
                }
                launcher.launch(intent)
            }
            true
        } catch (e: Exception) {
            false
        }
    }
}

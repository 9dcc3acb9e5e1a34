/*
 * Handles a press of the translate button through gates in a fixed order. It first logs the chosen
 * languages, then checks record-audio and storage permissions, then premium, then login, and only
 * after all of these starts recognition. If a permission is missing, it runs
 * PermissionRequestCoroutine on the fragment's lifecycle scope, with ErrorToastLambda as the error
 * callback. A gate that fails stops the flow at that point.
 */
package app.ui.callback

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsTracker
import app.core.SubscribeManager
import app.core.VipFlowHelper
import app.media2.CallbackExceptionHandler
import app.media2.CoroutineCallbacks
import app.media2.StateCollectLambda
import app.media2.callbackBlock
import app.rentevik.DeviceInfoCollector
import app.simultaneous.SimulVoiceFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class TranslateButtonClickLambda(private val translator: SimulVoiceFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // The analytics event is logged only when a source language is set. The permission and
        // premium checks below run either way.
        translator.srcLanguage?.let { src ->
            val sourceName = src.name
            val targetName = translator.targetLanguage.name
            val bundle = Bundle().apply {
                putString("source_language", sourceName)
                putString("target_language", targetName)
            }
            AnalyticsTracker.logEvent("simultaneous_translation_bt_click", bundle)
        }
        // 1. Request Permission
        if (DeviceInfoCollector.hasPermission(translator.context, Manifest.permission.RECORD_AUDIO) && DeviceInfoCollector.hasPermission(translator.context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // The activity is attached before the premium and login gates, so it happens even if
            // those gates stop the flow.
            val activity = translator.activity
            if (activity != null) {
                translator.asrManager.attachActivity(activity)
            }
            // 2. premium active?
            if (!VipFlowHelper.isPremiumAvailable()) {
                val act = translator.activity
                if (act != null) {
                    VipFlowHelper.openFeature(act, "simultaneous_translator")
                }
            } else {
                // 3. login?
                if (!SubscribeManager.isLoggedIn()) {
                    SubscribeManager.startSubscribe(translator.requireActivity())
                } else {
                    // 4. start translate
                    val src = translator.srcLanguage ?: return
                    val languages = arrayOf(src.language, translator.targetLanguage.language)
                    translator.asrManager.requestPermissions(languages)
                    // Only mode 1 starts recognition and moves to mode 2. In other modes the
                    // languages are still passed on and the views are refreshed.
                    if (translator.mode == 1) {
                        translator.asrManager.start()
                        translator.mode = 2
                    }
                    System.currentTimeMillis()
                    translator.refreshViews()
                }
            }
        } else {
            // The same callbacks object is passed both to StateCollectLambda and to
            // CallbackExceptionHandler. Its block runs the permission step, and its onError shows
            // the failure toast.
            val callbacks = CoroutineCallbacks<Unit>()
            callbacks.block = callbackBlock { PermissionRequestCoroutine(translator).invoke() }
            callbacks.onError = ErrorToastLambda
            val librarySuspendLambda = StateCollectLambda(Dispatchers.Main, callbacks, null)
            translator.lifecycleScope.launch(CallbackExceptionHandler(callbacks), block = librarySuspendLambda)
        }
    }
}

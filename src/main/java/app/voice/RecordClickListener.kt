/*
 * Handles a tap on the start-recording control by logging a start event, then passing a chain of
 * gates before recording opens. Missing permissions send the user to the fragment's permission
 * flow, lack of premium access opens the feature offer, and a missing login starts the
 * subscription flow. Only when every gate passes does the fragment switch to its listening overlay
 * and show the recording sheet with its record listener.
 */
package app.voice

import analytics.AnalyticsTracker
import android.Manifest
import android.os.Bundle
import android.view.View
import app.core.SubscribeManager
import app.core.VipFlowHelper
import app.dialog.ExportResultDialog
import app.rentevik.DeviceInfoCollector
import com.rentetix.translator.R

class RecordClickListener(private val fragment : VoiceTranslateFragment) : (View) -> Unit {
    override fun invoke(view: View) {
    // Logging is skipped when no left language is chosen; the event carries both language names.
    fragment.leftLanguage?.let {
        AnalyticsTracker.trackEvent(
            fragment.getString(R.string.display_voice_translator_start),
            it.name,
            fragment.rightLanguage.name
        )
    }
    // If either the microphone or the external storage permission is missing, the tap ends in the
    // permission flow and nothing is recorded.
    if (!DeviceInfoCollector.hasPermission(fragment.context, Manifest.permission.RECORD_AUDIO)
        || !DeviceInfoCollector.hasPermission(fragment.context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    ) {
        fragment.launchFlowCollection()
    }else {
        System.currentTimeMillis()
        // The speech manager is given the current activity before any gate is checked; with no
        // attached activity this step is skipped.
        fragment.activity?.let {
            fragment.speechManager.attachActivity(it)
        }
        if (!VipFlowHelper.isPremiumAvailable()) {
            fragment.activity?.let { VipFlowHelper.openFeature(it, "voice_translator") }
        } else {
            if (!SubscribeManager.isLoggedIn()) {
                SubscribeManager.startSubscribe(fragment.requireActivity())
            } else {
                fragment.onLayoutSwitched(fragment.loadingOverlay?.listeningOverlay)
                // The sheet is created once and kept on the fragment, so later taps reuse the same
                // dialog.
                if (fragment.recordSheet == null) {
                    fragment.recordSheet = ExportResultDialog().apply { arguments = Bundle() }
                }
                fragment.recordSheet?.showDialog(fragment.childFragmentManager, fragment.recordListener)
            }
        }
    }
}
}

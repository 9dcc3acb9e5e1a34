/*
 * Tap handler that reads text aloud from the OCR result screen for logged-in users and sends
 * everyone else to the subscription flow.
 */
package app.widget

import android.text.TextUtils
import android.view.View

import app.core.SubscribeManager
import app.media.TtsManager

import ui.ocrresult.OcrResultActivity

internal class GuardedClickAction(
    private val activity: OcrResultActivity,
    private val key: String,
    private val tag: String
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // An empty key or tag makes the tap do nothing, and the login check is skipped too.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(tag)) return
        if (!SubscribeManager.isLoggedIn()) {
            SubscribeManager.startSubscribe(activity)
        } else {
            TtsManager.speak(activity, key, tag, AnimationCallback(activity))
        }
    }
}

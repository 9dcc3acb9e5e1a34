/*
 * Reads the latest history's dstContent and dstCode, but only when lastIndex is -1. It then speaks
 * that text in that language through TtsManager, with ResumeCallbacks tied to the owner fragment.
 * A signed-out user is sent to the subscribe flow instead.
 */
package app.translator.ui

import android.text.TextUtils
import android.view.View
import app.core.CoroutineDelay
import app.core.SubscribeManager
import app.media.TtsManager
import app.ui.texttrans.TextTransHistoryFragment

class RetranslateClick(private val owner: TextTransHistoryFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        val text =
            if (CoroutineDelay.lastIndex == -1) CoroutineDelay.lastHistory?.dstContent else null
        val code = if (CoroutineDelay.lastIndex == -1) CoroutineDelay.lastHistory?.dstCode else null
        if (text != null && code != null) {
            // Empty strings stop here as well, so speech or the subscribe flow starts only when
            // both values are non-empty.
            if (TextUtils.isEmpty(code) || TextUtils.isEmpty(text)) return
            if (!SubscribeManager.isLoggedIn()) {
                val fragment: TextTransHistoryFragment = owner
                SubscribeManager.startSubscribe(fragment)
            } else {
                val fragment: TextTransHistoryFragment = owner
                TtsManager.speak(fragment, code, text, ResumeCallbacks(fragment))
            }
        }
    }
}

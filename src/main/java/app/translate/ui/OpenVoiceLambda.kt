/*
 * On click, starts the VoiceFragment class through an explicit intent with no extras, from the
 * clicked view's context.
 */
package app.translate.ui

import android.content.Intent
import android.view.View
import app.voice.VoiceFragment

object OpenVoiceLambda : Function1<View, Unit> {

    override fun invoke(view: View) {
        val context = view.context ?: return
        val intent = Intent(context, VoiceFragment::class.java)
        context.startActivity(intent)
    }
}

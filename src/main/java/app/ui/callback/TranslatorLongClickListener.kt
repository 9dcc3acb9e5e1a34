/*
 * A long press switches mode 1 to mode 3 and refreshes the views. In any other mode it changes
 * nothing, but the event is always reported as consumed.
 */
package app.ui.callback

import android.view.View
import app.simultaneous.SimulVoiceFragment

internal class TranslatorLongClickListener(val translator: SimulVoiceFragment) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        if (translator.mode == 1) {
            translator.mode = 3
            translator.refreshViews()
        }
        return true
    }
}

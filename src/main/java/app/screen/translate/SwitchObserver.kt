/*
 * Forwards each observed value to the callback. Both branches of kind call it the same way, so
 * kind 0 and any other value behave alike.
 */
package app.screen.translate

import androidx.lifecycle.Observer
import app.launch.ScreenTranslationActivity
import app.voice.VoiceTranslateFragment

class SwitchObserver<T>(val kind: Int, val callback: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        when (kind) {
            0 -> {
                val initialState = ScreenTranslationActivity.INITIAL_STATE
                callback.invoke(value)
            }
            else -> {
                val none = VoiceTranslateFragment.NONE
                callback.invoke(value)
            }
        }
    }
}

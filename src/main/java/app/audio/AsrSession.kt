/*
 * requestPermissions reads its array by position, with the source code at index 0 and the target
 * code at index 1. onDestroy is the last call, after which the engine and the recorder are gone.
 */
package app.audio

import androidx.fragment.app.FragmentActivity

/**
 * One speech recognition session: bound to an activity, given the source and target language
 * codes, then started and stopped; onDestroy releases the engine and the recorder.
 */
interface AsrSession {
    fun attachActivity(activity: FragmentActivity)

    /** Sets the language pair, source first, for the next start. */
    fun requestPermissions(languages: Array<String>)

    fun start()

    fun stop()

    fun onDestroy()
}

/*
 * The session calls these on the screen's implementation; an error arrives as a string code, not a
 * number, together with its message.
 */
package app.audio

/**
 * What a speech recognition session reports to its screen: start and stop, each recognized
 * sentence with its translation, errors as a code and message, and a reset.
 */
interface AsrListener2 {
    fun onAsrStart()

    fun onAsrStop()

    fun onFinalResult(src: String, dst: String, isFinal: Boolean)

    fun onError(code: String, message: String)

    fun onReset()
}

/*
 * Implemented by OaidCallback, which reports back to the manager through its owner.
 */
package app.asr.socket2

/**
 * One connection to the recognition service, as AsrManager drives it: connect, stream audio, stop.
 */
interface AsrEngine {
    fun startConnect()

    fun sendAudio(buffer: ByteArray)

    fun stop()
}

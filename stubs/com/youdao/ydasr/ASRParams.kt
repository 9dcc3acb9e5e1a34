// Stand-in for part of the Youdao ASR SDK (com.youdao.ydasr), which no registry here serves: the
// recognition settings that a caller builds and AsrManager reads through AsrParams.
package com.youdao.ydasr

class ASRParams private constructor(private val values: Map<String, Any>) {

    /** A copy of the settings, keyed as AsrParams reads them. */
    fun params(): MutableMap<String, Any> = HashMap(values)

    class Builder {
        private val values = HashMap<String, Any>().apply {
            // Recorded audio: 16 kHz, mono, WAV, as the recorder and the WAV header write it.
            put(AsrParams.RECORD_SIMPLE_RATE, 16000)
            put(AsrParams.FORMAT, "wav")
            put(AsrParams.CHANNEL, "1")
        }

        fun transPattern(pattern: String) = apply { values[AsrParams.TRANSPATTERN] = pattern }

        fun timeoutStart(millis: Long) = apply { values[AsrParams.SILENT_TIMEOUT_START] = millis }

        fun timeoutEnd(millis: Long) = apply { values[AsrParams.SILENT_TIMEOUT_END] = millis }

        fun sentenceTimeout(millis: Long) = apply { values[AsrParams.SENTENCE_TIMEOUT] = millis }

        fun connectTimeout(millis: Long) = apply { values[AsrParams.CONNECT_TIMEOUT] = millis }

        fun isWaitServerDisconnect(wait: Boolean) = apply { values[AsrParams.WAIT_SERVER_DISCONNECT] = wait }

        fun build() = ASRParams(HashMap(values))
    }
}

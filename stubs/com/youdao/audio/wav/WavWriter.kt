// Stand-in for part of the Youdao audio SDK (com.youdao.audio), which no registry here serves: writes
// recorded PCM to a WAV file behind a streaming header.
package com.youdao.audio.wav

import com.youdao.audio.recorder.AudioRecordConfig
import java.io.FileOutputStream

class WavWriter(private val config: AudioRecordConfig = AudioRecordConfig.SAMPLE_16K_16BIT) {

    private var stream: FileOutputStream? = null

    /** Bytes of audio written after the header. */
    var dataLength = 0

    fun open(path: String) {
        close()
        dataLength = 0
        stream = FileOutputStream(path).also { it.write(WavStreamHeader.getHeaderBytes(config)) }
    }

    fun getStream(): FileOutputStream? = stream

    fun close() {
        stream?.close()
        stream = null
    }
}

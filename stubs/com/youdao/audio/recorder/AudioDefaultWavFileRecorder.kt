// Stand-in for part of the Youdao audio SDK (com.youdao.audio), which no registry here serves:
// records from the microphone with android.media.AudioRecord, hands each frame to a listener and
// keeps the recording in a WAV file. Silence detection is not done here.
package com.youdao.audio.recorder

import android.media.AudioRecord
import com.youdao.audio.common.SilenceMode
import com.youdao.audio.wav.WavStreamHeader
import java.io.File
import java.io.FileOutputStream

class AudioDefaultWavFileRecorder(
    private val config: AudioRecordConfig,
    private val file: File,
    silenceTimeThreshold: Long,
    silenceMode: SilenceMode,
    cacheDir: File,
    private val listener: OnFrameListener?
) {
    /** Gets each recorded frame of PCM, on the recording thread. */
    interface OnFrameListener {
        fun onAudioFrameRecorded(frame: ByteArray)
    }

    private var audioRecord: AudioRecord? = null
    private var thread: Thread? = null

    @Volatile
    private var recording = false

    fun start() {
        if (recording) return
        val minSize = AudioRecord.getMinBufferSize(config.sampleRateInHz(), config.channelConfig(), config.encodingFormat())
        val frameSize = if (config.bufferSize > 0) config.bufferSize else maxOf(minSize, 3200)
        val record = audioRecord ?: AudioRecord(
            config.source(), config.sampleRateInHz(), config.channelConfig(), config.encodingFormat(),
            maxOf(minSize, frameSize)
        ).also { audioRecord = it }
        if (record.state != AudioRecord.STATE_INITIALIZED) return
        recording = true
        record.startRecording()
        thread = Thread({
            FileOutputStream(file).use { out ->
                out.write(WavStreamHeader.getHeaderBytes(config))
                val buffer = ByteArray(frameSize)
                while (recording) {
                    val read = record.read(buffer, 0, buffer.size)
                    if (read > 0) {
                        val frame = buffer.copyOf(read)
                        out.write(frame)
                        listener?.onAudioFrameRecorded(frame)
                    }
                }
            }
        }, "wav-recorder").also { it.start() }
    }

    fun stop() {
        if (!recording) return
        recording = false
        audioRecord?.stop()
        thread?.join(1000)
        thread = null
    }

    fun release() {
        stop()
        audioRecord?.release()
        audioRecord = null
    }
}

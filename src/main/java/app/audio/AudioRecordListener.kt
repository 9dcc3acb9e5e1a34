/*
 * Frames are handed over one by one as the recorder produces them, and they are dropped while the
 * recognizer has no asrManager.
 */
package app.audio

import com.youdao.audio.recorder.AudioDefaultWavFileRecorder

/**
 * Streams each recorded frame to the recognizer's ASR session.
 */
class AudioRecordListener(private val recognizer: SpeechRecognizer) : AudioDefaultWavFileRecorder.OnFrameListener {
    override fun onAudioFrameRecorded(frame: ByteArray) {
        recognizer.asrManager?.insertAudioBytes(frame)
    }
}

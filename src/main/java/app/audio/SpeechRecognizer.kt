/*
 * Combines a speech recognizer and a WAV recorder into one AsrSession that turns live audio into
 * recognized text and its translation. attachActivity must run before start, because start
 * dereferences the recognizer and recorder with !!. requestPermissions must also come first,
 * because start reads the language pair it stores. During a session the private listener passes
 * start, stop, result and error events to the optional callback. onDestroy releases both objects,
 * so a later attachActivity builds new ones.
 */
package app.audio

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import app.core.VoiceLangTable
import com.rentetix.translator.R
import com.youdao.audio.common.SilenceMode
import com.youdao.audio.recorder.AudioDefaultWavFileRecorder
import com.youdao.audio.recorder.AudioRecordConfig
import com.youdao.audio.recorder.SilenceDetectorConfig
import com.youdao.ydasr.ASRParams
import com.youdao.ydasr.AsrListener
import com.youdao.ydasr.AsrManager
import com.youdao.ydasr.asrengine.model.AsrResult
import com.youdao.ydasr.asrengine.model.AsrResultCode
import com.youdao.ydasr.asrengine.model.NewResult
import java.io.File

class SpeechRecognizer(private val callback: AsrListener2?) : AsrSession {

    /**
     * Stays null until attachActivity runs and again after onDestroy; a non-null value is what
     * makes attachActivity return early.
     */
    internal var asrManager: AsrManager? = null
    private var recorder: AudioDefaultWavFileRecorder? = null
    private var languages: Array<String>? = null

    override fun attachActivity(activity: FragmentActivity) {
        // A second attach keeps the first manager and recorder instead of replacing them.
        if (asrManager != null) return

        val params = ASRParams.Builder()
            .transPattern("stream")
            .timeoutStart(5000L)
            .timeoutEnd(10000L)
            .sentenceTimeout(1500L)
            .connectTimeout(10000L)
            .isWaitServerDisconnect(true)
            .build()

        // listener is a property that is set when the object is constructed, so it is already
        // non-null by the time this line runs.
        asrManager = AsrManager.getInstance(activity, activity.getString(R.string.asr_app_key), params, listener)

        val audioConfig = AudioRecordConfig(6, 16, 16000, 2, 6400)

        // A leftover recording from an earlier session is deleted, and the folder is created so
        // the recorder can write into it.
        val tmpFile = File(activity.cacheDir, "ydspeech/audio_temp.wav").apply {
            if (exists()) delete()
            parentFile.mkdirs()
        }

        val cacheDir = File(activity.cacheDir, "ydspeech").apply { mkdirs() }
        // Built with the no-silence detector config, so silence detection does not end the
        // recording.
        recorder = AudioDefaultWavFileRecorder(
            audioConfig,
            tmpFile,
            SilenceDetectorConfig.NO_SILENCE_CONFIG,
            SilenceMode.SILENCE_MODE_WITHOUT_SILENCE_FRAME,
            cacheDir,
            AudioRecordListener(this)
        )
    }

    override fun start() {
        // Order matters: the WAV header flag is set and recording starts before the language pair
        // is applied and the connection opens.
        asrManager!!.apply {
            addWavHead = true
            recorder!!.start()
            // languages needs at least two entries: index 0 is the source and index 1 the target.
            val srcLang = languages!![0]
            val dstLang = languages!![1]
            setASRLanguage(normalizeLanguage(srcLang), normalizeLanguage(dstLang))
            startConnect()
        }
    }

    override fun stop() {
        // The recorder stops before the recognizer.
        recorder!!.stop()
        asrManager!!.stop()
    }

    /**
     * Null checks let this run before attach or run twice; clearing the fields lets attachActivity
     * set everything up again.
     */
    override fun onDestroy() {
        asrManager?.let {
            it.stop()
            it.destroy()
            asrManager = null
        }
        recorder?.let {
            it.stop()
            it.release()
            recorder = null
        }
    }

    /**
     * Only stores the language pair for start; nothing is requested here.
     */
    override fun requestPermissions(languages: Array<String>) {
        this.languages = languages
    }

    private val listener = object : AsrListener {
        override fun onAsrStart() {
            callback?.onAsrStart()
        }

        override fun onAsrStop() {
            callback?.onAsrStop()
        }

        override fun onAsrNext(result: AsrResult, isEnd: Boolean) {
            // A result is dropped if there is no callback or it carries no NewResult; a null text
            // or translation is passed on as an empty string.
            val target = callback ?: return
            val newResult: NewResult = result.result ?: return
            target.onFinalResult(newResult.context.orEmpty(), newResult.tranContent.orEmpty(), isEnd)
        }

        // Errors reach the callback through onError as a code and description.
        override fun onAsrError(err: AsrResultCode) {
            val code = err.code
            val des = err.des
            callback?.onError(code, des)
        }

        // These events are ignored.
        override fun onAsrSilentStart() {}
        override fun onAsrSilentEnd() {}
        override fun onAsrVolumeChange(volume: Float) {}
        override fun onAsrReconnecting() {}
        override fun onAsrRestart() {}
        override fun onBluetoothAudioConnected() {}
        override fun onBluetoothAudioDisconnected() {}
    }

    companion object {
        /**
         * Null or empty gives "en", "zh" gives "zh-CHS" and "en-US" gives "en"; any other code is
         * looked up in VoiceLangTable, and a code not found there is returned unchanged. The !!
         * cannot fail, because null is already caught by the isEmpty branch.
         */
        @JvmStatic
        fun normalizeLanguage(lang: String?): String {
            return when {
                TextUtils.isEmpty(lang) -> "en"
                "zh" == lang -> "zh-CHS"
                "en-US" == lang -> "en"
                // The list's codes (zh-CN, zh-TW, ar...) become the recognizer's codes.
                else -> VoiceLangTable.LANGUAGES[lang]?.voiceCode ?: lang!!
            }
        }
    }
}

/*
 * Turns a text into a spoken audio file for a caller. speak checks its inputs and returns a cached
 * file at once; otherwise it resolves a voice and the service credentials, posts onStart and
 * queues synthesis on a single background thread. The outcome is posted back to the main thread.
 * The generation counter is the state speak and cancel share: each job remembers the value it
 * started with, and cancel bumps it so that late results are dropped and their files deleted.
 */
package app.media

import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import app.media2.RecordFileUtils
import app.tracking.Md5Util
import com.microsoft.cognitiveservices.speech.ResultReason
import com.microsoft.cognitiveservices.speech.SpeechConfig
import com.microsoft.cognitiveservices.speech.SpeechSynthesizer
import com.microsoft.cognitiveservices.speech.audio.AudioConfig
import java.util.concurrent.Executors

/**
 * Speaks a text by synthesizing it with the Microsoft speech service into a WAV file in the TTS
 * temp directory, named by the text's MD5, and handing the file to the callback. A file already
 * there is reused. The voice comes from [VoiceMap] by language code; the service key and region
 * are read from the application's meta-data "speech_key" and "speech_region".
 */
object TtsManager {

    /**
     * Callbacks run on the main thread after speak returns, so a caller may mark its row after
     * the call; onFinished reports a failure with no text.
     */
    abstract class TtsCallback {
        open fun onStart() {}
        open fun onLoaded(content: String?, filePath: String?) {}
        open fun onFailed(content: String?) {}
        open fun onFinished() {}
    }

    /**
     * One thread, so syntheses run one after another in call order, and a new speak waits behind
     * earlier ones.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val voiceMap = VoiceMap()
    @Volatile
    private var synthesizer: SpeechSynthesizer? = null
    @Volatile
    private var generation = 0

    @JvmStatic
    fun speak(context: Context?, languageCode: String?, content: String?, callback: TtsCallback?) {
        if (context == null || content.isNullOrEmpty() || languageCode.isNullOrEmpty()) {
            mainHandler.post { callback?.onFinished() }
            return
        }
        // The file name comes from the text alone, not from the language or the voice.
        val file = RecordFileUtils.getRecordFile(context, Md5Util.md5(content))
        if (file == null) {
            mainHandler.post { callback?.onFinished() }
            return
        }
        // An empty file counts as absent, so a zero-length leftover is synthesized again.
        if (file.exists() && file.length() > 0) {
            mainHandler.post { callback?.onLoaded(content, file.absolutePath) }
            return
        }
        // The exact code is tried first, then its language part: "pt-BR" tries "pt-br", then "pt".
        val voice = voiceMap.voices[languageCode.lowercase()] as String?
            ?: voiceMap.voices[languageCode.substringBefore('-').lowercase()] as String?
        val meta = try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        } catch (e: Exception) {
            null
        }
        val key = meta?.getString("speech_key")
        val region = meta?.getString("speech_region")
        if (voice == null || key.isNullOrEmpty() || region.isNullOrEmpty()) {
            mainHandler.post { callback?.onFinished() }
            return
        }
        // Captured before onStart is posted, so a cancel that lands before that post runs also
        // suppresses onStart.
        val started = generation
        mainHandler.post { if (started == generation) callback?.onStart() }
        executor.execute {
            var ok = false
            try {
                val config = SpeechConfig.fromSubscription(key, region)
                config.setSpeechSynthesisVoiceName(voice)
                // Audio is written straight into the target file, which is why every outcome but
                // success deletes it on the main thread.
                val speech = SpeechSynthesizer(config, AudioConfig.fromWavFileOutput(file.absolutePath))
                synthesizer = speech
                val result = speech.SpeakTextAsync(content).get()
                ok = result.reason == ResultReason.SynthesizingAudioCompleted
                result.close()
                speech.close()
                synthesizer = null
            } catch (e: Throwable) {
                ok = false
            }
            mainHandler.post {
                // Cancelled since this job began, so the file is removed and no callback runs. If
                // cancel came before the synthesizer was stored, the synthesis ran to its end and
                // is thrown away here.
                if (started != generation) {
                    RecordFileUtils.deleteRecordFile(context, file)
                } else if (ok) {
                    callback?.onLoaded(content, file.absolutePath)
                } else {
                    RecordFileUtils.deleteRecordFile(context, file)
                    callback?.onFailed(content)
                    callback?.onFinished()
                }
            }
        }
    }

    /** Stops a synthesis under way; its callback is not called. */
    @JvmStatic
    fun cancel() {
        // Jobs still waiting in the queue also started with the old value, so they run but are
        // discarded as well.
        generation++
        try {
            synthesizer?.StopSpeakingAsync()
        } catch (e: Throwable) {
        }
    }
}

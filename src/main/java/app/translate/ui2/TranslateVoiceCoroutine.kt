/*
 * Runs one translation of text from sourceCode to targetCode and publishes the result as
 * VoiceTransData on the view model's sourceFlow. When both codes match, the text is echoed as its
 * own translation and the translator is not called. Otherwise the translator gets a request with
 * two callbacks. Success builds the record from targetContent, logs a success event and publishes
 * the record. Failure shows a toast and logs a failure event but leaves sourceFlow unchanged. Both
 * events carry the two language names and an entry label chosen by isVoiceInput.
 */
package app.translate.ui2

import android.os.Bundle
import analytics.AnalyticsTracker
import app.media2.AppContextHolder
import app.media2.ToastUtils2
import app.voice.VoiceTransData
import com.rentetix.translator.R
import com.rentetix.translator.domain.model.Language
import com.rentetix.translator.domain.model.TextTranslatorRequestParams
import kotlin.jvm.internal.Ref

/**
 * 协程内执行一次语音翻译，负责异步调用翻译仓库并回写结果。
 */
class TranslateVoiceCoroutine(
    val sourceCode: String,
    val targetCode: String,
    val text: String,
    val isVoiceInput: Boolean,
    val viewModel: VoiceTransViewModel,
    val startTime: Ref.LongRef,
    val sourceLanguage: Language,
    val targetLanguage: Language
) {
    suspend fun translateVoice() {
        if (sourceCode == targetCode) {
            // 源与目标同语时直接回传原文，避免无意义的请求
            val sameData = VoiceTransData(
                sourceCode,
                targetCode,
                text,
                text,
                false,
                isVoiceInput,
                System.currentTimeMillis()
            )
            // The false flag and the timestamp match the success path, so observers see the same
            // record shape either way.
            viewModel.sourceFlow.value = sameData
            return
        }
        // 发起翻译请求，成功时写入结果并记录埋点
        viewModel.translator.translate(
            TextTranslatorRequestParams(
                sourceCode,
                targetCode,
                text
            ),
            { s ->
                val it = VoiceTransData(
                    sourceCode,
                    targetCode,
                    text,
                    s.targetContent,
                    false,
                    isVoiceInput,
                    System.currentTimeMillis()
                )
                // The entry label is one of two string resources, chosen by whether the text came
                // from voice input.
                val value = if (isVoiceInput) {
                    AppContextHolder.getString(2131820907)
                } else {
                    AppContextHolder.getString(2131821547)
                }
                val sourceName = sourceLanguage.name
                val targetName = targetLanguage.name
                val bundle = Bundle()
                bundle.putString("source_language", sourceName)
                bundle.putString("target_language", targetName)
                bundle.putString("record_entry", value)
                AnalyticsTracker.logEvent("voice_translation_success", bundle)
                // The record is published only after logEvent has returned for this success.
                viewModel.sourceFlow.value = it
            },
            { i, s ->
                // 失败时提示用户并上报埋点
                ToastUtils2.showBottomToastRes(
                    R.string.failed_translation
                )
                val value = if (isVoiceInput) {
                    AppContextHolder.getString(2131820907)
                } else {
                    AppContextHolder.getString(2131821547)
                }
                val sourceName = sourceLanguage.name
                val targetName = targetLanguage.name
                // The error code and message are joined with a hyphen, so code 500 and message
                // timeout give 500-timeout.
                val message = "$i-$s"
                val bundle = Bundle()
                bundle.putString("source_language", sourceName)
                bundle.putString("target_language", targetName)
                bundle.putString("record_entry", value)
                bundle.putString("message", message)
                AnalyticsTracker.logEvent("voice_translation_failure", bundle)
            }
        )
    }
}

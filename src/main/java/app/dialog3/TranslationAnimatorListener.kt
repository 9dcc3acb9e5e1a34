/*
 * Acts when the translation progress animation ends. It clears the done flag and shows the
 * remaining count and a success toast. If a query result exists, it then logs an analytics event
 * for the selected file, opens the result viewer and saves a history record in the background. The
 * start, repeat and cancel callbacks are empty.
 */
package app.dialog3

import android.animation.Animator
import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.rentetix.translator.data.source.local.database.bean.DocumentTransHistoryBean

import app.core.VipFlowHelper
import app.ui.documenthistory.BaseActivity
import app.ui.documenthistory.DocumentTranslateFragment

import app.media2.ToastUtils2

import analytics.AnalyticsTracker

import java.util.Locale

import kotlin.math.ceil

import kotlinx.coroutines.launch
import com.rentetix.translator.R

class TranslationAnimatorListener(
    private val fragment: DocumentTranslateFragment
) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        fragment.translationDone = false
        VipFlowHelper.showRemainingCount()

        ToastUtils2.showBottomToastRes(R.string.doc_translation_success)

        // Without a query result, only the flag, count and toast steps run: no screen opens and no
        // history is written.
        fragment.queryResult?.let { queryResult ->
            val fileInfo = fragment.viewModel.selectedFile.value
            // Analytics are skipped when no file is selected, but the viewer launch and history
            // save below still run.
            fileInfo?.let {
                val filename = it.name
                // substringAfterLast returns the whole name when there is no dot, so "report"
                // gives the type "REPORT".
                val extension: String = filename.substringAfterLast('.')
                val sizeInRawBytes: String = it.size

                // The size is a byte count rounded up to whole megabytes. For example, 1572864
                // bytes is 1.5 MB and ceil gives 2, and any nonzero size under 1 MB reports 1. A
                // blank size reports 0.
                val sizeInMb = if (sizeInRawBytes.isNotBlank()) {
                    ceil(1.0 * sizeInRawBytes.toLong() / 1024 / 1024).toLong()
                } else {
                    0L
                }
                val type = extension.uppercase(Locale.ROOT)
                val sourceLanguage = fragment.sourceLanguage.name
                val targetLanguage = fragment.targetLanguage.name
                System.currentTimeMillis()
                val bundle = Bundle().apply {
                    putString("source_language", sourceLanguage)
                    putString("target_language", targetLanguage)
                    putString("document_type", type)
                    putString("document_size", sizeInMb.toString())
                }
                AnalyticsTracker.trackEvent("document_translation_success", bundle)
            }

            // Each of the four result fields is asserted non-null here. If one is missing, the
            // call throws before the history record below is built.
            BaseActivity.Launcher.launch(
                context = fragment.context,
                originalPreUrl = queryResult.originalPreUrl!!,
                translatedPreUrl = queryResult.translatedPreUrl!!,
                translatedFile = queryResult.translatedFile!!,
                filename = queryResult.filename!!,
                true
            )

            // dst_filename prefers the picked file's display name and falls back to the server
            // filename when no file is selected.
            val historyItem = DocumentTransHistoryBean(
                srcCode = fragment.sourceLanguage.language,
                dstCode = fragment.targetLanguage.language,
                srcContent = queryResult.originalPreUrl,
                dstContent = queryResult.translatedPreUrl,
                dstDownloadUrl = queryResult.translatedFile,
                dst_filename = fragment.viewModel.selectedFile.value?.name ?: queryResult.filename,
                filename = queryResult.filename
            )

            // The insert runs in the fragment's lifecycle scope, so it is cancelled if that
            // lifecycle is destroyed before the insert finishes.
            fragment.lifecycleScope.launch {
                HistoryInsertCoroutine(
                    fragment = fragment,
                    historyBean = historyItem
                ).run { insert() }
            }
        }
    }

    override fun onAnimationCancel(animator: Animator) {}
}

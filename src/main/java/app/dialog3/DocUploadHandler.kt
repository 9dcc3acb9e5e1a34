/*
 * Uploads the fragment's current file and updates the screen from the server's reply. The upload
 * runs on the IO dispatcher as a multipart "file" part, and analytics records its start or any
 * thrown failure. Back on the caller's context, the dialog held by converterLazy is dismissed if
 * it is showing. A null response shows an error toast. A successful reply of at most 30 pages is
 * stored in fragment.uploadInfo and drives the view update. An unsuccessful reply logs its ret
 * value as the failure reason.
 */
package app.dialog3

import analytics.AnalyticsTracker
import android.os.Bundle
import app.media2.ToastUtils2
import app.network.StreamRequestBody
import app.ui.documenthistory.DocumentTranslateFragment
import com.rentetix.translator.R
import com.rentetix.translator.domain.model.DocUploadFileInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import language.DocApiHolder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody

class DocUploadHandler(private val fragment: DocumentTranslateFragment) {

    suspend fun run() {
        // Upload off the main thread; any failure is reported as "net-err" and yields null
        val resp = withContext(Dispatchers.IO) {
            try {
                // Any early null here (no current file, context, resolver or stream) skips failure
                // logging and ends in the generic error toast below.
                val info = fragment.viewModel.getCurrentFile() ?: return@withContext null
                // "report.docx" gives "DOCX"; a name with no dot is returned whole, uppercased.
                val docType = info.name.substringAfterLast('.').uppercase()
                // The size string is read as a byte count and rounded up to whole megabytes:
                // "1572864" gives 1.5 and then 2, "1" gives 1, and a blank size gives 0.
                val mb = if (info.size.isBlank()) 0L else Math.ceil(info.size.toLong() / 1024.0 / 1024.0).toLong()
                AnalyticsTracker.logUploadStart(docType, fragment.sourceLanguage.name, fragment.targetLanguage.name, mb)
                val ctx = fragment.context ?: return@withContext null
                val resolver = ctx.contentResolver ?: return@withContext null
                val stream = resolver.openInputStream(info.fileUri!!) ?: return@withContext null
                val mediaType = info.mineType.toMediaType()
                val body = StreamRequestBody(stream, mediaType)
                // The server receives the form field "file", with the local file name as its
                // filename.
                val part = MultipartBody.Part.createFormData("file", info.name, body)
                DocApiHolder.docApi.value.uploadFile(part)
            } catch (e: Exception) {
                // Every exception is tagged "net-err", whatever its cause, and nothing is logged
                // if there is no current file.
                val info = fragment.viewModel.getCurrentFile()
                if (info != null) {
                    val t = info.name.substringAfterLast('.').uppercase()
                    val mb = if (info.size.isBlank()) 0L else Math.ceil(info.size.toLong() / 1024.0 / 1024.0).toLong()
                    AnalyticsTracker.logUploadFailure(t, mb, fragment.sourceLanguage.name, fragment.targetLanguage.name, "net-err")
                }
                null
            }
        }

        // The dialog is dismissed on every outcome, before any toast is shown.
        val dialog = fragment.converterLazy.value
        if (dialog != null && dialog.isShowing) {
            fragment.converterLazy.value?.dismiss()
        }

        if (resp == null) {
            ToastUtils2.showBottomToastRes(R.string.dkt_document_translator_resource_dualrecordstatus)
            return
        }

        if (resp.isSuccessful) {
            val result = resp.result as DocUploadFileInfo
            // Documents longer than 30 pages are rejected
            if (result.pageCount > 30) {
                ToastUtils2.showBottomToastRes(R.string.dkt_document_translator_resource_forwardmode)
                return
            }
            val info = fragment.viewModel.getCurrentFile()
            if (info != null) {
                val t = info.name.substringAfterLast('.')
                val mb = if (info.size.isBlank()) 0L else Math.ceil(info.size.toLong() / 1024.0 / 1024.0).toLong()
                val u = t.uppercase()
                val params = Bundle()
                params.putString("source_language", fragment.sourceLanguage.name)
                params.putString("target_language", fragment.targetLanguage.name)
                params.putString("document_type", u)
                // The same rounded-up megabyte value is used here, sent as text.
                params.putString("document_size", mb.toString())
                AnalyticsTracker.logEvent("document_translation_upload_success", params)
            }
            val fileInfo = resp.result as DocUploadFileInfo
            // uploadInfo is set before the view state changes and before the label below reads it
            // as a fallback.
            fragment.uploadInfo = fileInfo
            val extension = fileInfo.filename?.substringAfterLast('.')
            fragment.updateViewState(1)
            // The label uses the local file name first and the server's filename only when there
            // is no current file.
            fragment.binding?.emptyText?.text = fragment.viewModel.getCurrentFile()?.name ?: fragment.uploadInfo?.filename
            val binding = fragment.binding
            // "doc" and "docx" in any case select icon_doc; every other extension, including a
            // null server filename, selects icon_exel.
            binding?.logoImage?.setImageResource(
                when (extension?.lowercase() ?: "") {
                    "doc", "docx" -> R.drawable.icon_doc
                    else -> R.drawable.icon_exel
                }
            )
            ToastUtils2.showBottomToastRes(R.string.dkt_document_translator_resource_instruction)
        } else {
            val info = fragment.viewModel.getCurrentFile()
            if (info != null) {
                val t = info.name.substringAfterLast('.').uppercase()
                val mb = if (info.size.isBlank()) 0L else Math.ceil(info.size.toLong() / 1024.0 / 1024.0).toLong()
                // Here the failure reason is the response's ret value as text, not "net-err".
                val code = resp.ret.toString()
                AnalyticsTracker.logUploadFailure(t, mb, fragment.sourceLanguage.name, fragment.targetLanguage.name, code)
            }
            ToastUtils2.showBottomToastRes(R.string.dkt_document_translator_resource_dualrecordstatus)
        }
    }
}

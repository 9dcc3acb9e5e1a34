/*
 * Reads the display name, size and MIME type of a picked document URI and, if it passes the
 * checks, sets it as the view model's selected file. The content query runs on the IO dispatcher.
 * The checks and the LiveData write run in a child coroutine on Main, because selectedFile is set
 * through value. Errors in either stage are caught and dropped, so a failure shows no message.
 */
package app.dialog3

import android.net.Uri
import app.dialog3.DocumentViewModel.Companion.QUERY_COLUMNS
import app.dialog3.DocumentViewModel.Companion.SUPPORTED_EXTENSIONS
import app.media2.ToastUtils2
import com.rentetix.translator.R
import com.rentetix.translator.domain.model.SAFFileInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.media2.AppContextHolder

/**
 * 导入文档
 */
class ImportDocument(
    private val uri: Uri,
    private val viewModel: DocumentViewModel
) {

    operator fun invoke(scope: CoroutineScope) {
        scope.launch(Dispatchers.IO) {
            try {
                val context = AppContextHolder.getContext()
                val contentResolver = context.contentResolver
                val cursor = contentResolver?.query(
                    uri,
                    QUERY_COLUMNS,
                    null,
                    null,
                    null,
                    null
                )
                var fileInfo: SAFFileInfo? = null
                // Only the first row is read. An empty or null cursor leaves fileInfo null, and
                // the Main block then does nothing.
                cursor?.use {
                    if (it.moveToFirst()) {
                        val nameIndex = it.getColumnIndexOrThrow(QUERY_COLUMNS[0])
                        val sizeIndex = it.getColumnIndexOrThrow(QUERY_COLUMNS[1])
                        val typeIndex = it.getColumnIndexOrThrow(QUERY_COLUMNS[2])
                        val name = it.getString(nameIndex)
                        val size = it.getString(sizeIndex)
                        val mimeType = it.getString(typeIndex)
                        fileInfo = SAFFileInfo(name, size).apply {
                            this.mineType = mimeType
                        }
                    }
                }

                launch(Dispatchers.Main) {
                    try {
                        fileInfo?.let {
                            // Size comes from the cursor as a string and is parsed here. A
                            // non-numeric value throws and ends in the catch below without a
                            // message.
                            val fileSize = it.size.toLong()
                            val suffix = it.name.substringAfterLast(".")
                            // 文件大小上限 10MB
                            if (fileSize > 10 * 1024 * 1024) {
                                ToastUtils2.showBottomToastRes(R.string.document_ocr_choose_too_large)
                            } else if (!SUPPORTED_EXTENSIONS.contains(suffix.lowercase())) {
                                ToastUtils2.showBottomToastRes(R.string.document_ocr_choose_wrong_type)
                            } else {
                                it.fileUri = uri
                                viewModel.selectedFile.value = it
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}

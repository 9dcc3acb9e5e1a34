/*
 * Suspending block that streams a response body into the file at the host's filePath in 8 KiB
 * chunks. It pushes whole-percent progress to the host's progress dialog, switching to the main
 * thread for each update.
 */
package app.dialog3

import app.ui.documenthistory.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import java.io.File

class FileDownloadCoroutine(
    private val downloadContext: BaseActivity,
    private val responseBody: ResponseBody
) : suspend () -> Unit {
    override suspend fun invoke() {

        // Throws if filePath is null, so the host must set it before this block runs.
        val destFile = File(downloadContext.filePath!!)
        val tag = downloadContext.tag
        destFile.path
        val contentLength = responseBody.contentLength()
        var totalBytes = 0
        var lastProgress = 0

            destFile.outputStream().use { fos -> // File.outputStream() 非常简洁
                val inputStream = responseBody.byteStream()
                val buffer = ByteArray(8 * 1024)

                var bytesRead = inputStream.read(buffer)

                // read returns -1 at end of stream, which ends the loop.
                while (bytesRead >= 0) {
                    fos.write(buffer, 0, bytesRead)
                    totalBytes += bytesRead
                    bytesRead = inputStream.read(buffer)

                    // 计算并回调进度
                    val progress = (totalBytes * 100L / contentLength).toInt()
                    // Updates only when the whole percentage rises rather than after every chunk;
                    // for example, 8192 of 100000 bytes gives 8.
                    if (progress - lastProgress > 0) {
                        withContext(Dispatchers.Main) {
                            downloadContext.progressDialog?.updateProgress(progress)
                        }
                        lastProgress = progress
                    }
                }
            }

    }
}

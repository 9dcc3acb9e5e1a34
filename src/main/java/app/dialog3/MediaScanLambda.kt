/*
 * Completion callback for a saved file. It asks the media scanner to index the file at the host's
 * filePath. Then, on the host's lifecycle scope, it shows 100 percent, waits briefly, dismisses
 * the progress dialog and shows a formatted toast.
 */
package app.dialog3

import android.media.MediaScannerConnection
import androidx.lifecycle.lifecycleScope
import app.core.CoroutineDelay
import app.media2.ToastUtils2
import app.ui.documenthistory.BaseActivity
import com.rentetix.translator.R
import kotlinx.coroutines.launch
import java.io.File

class MediaScanLambda(private val host: BaseActivity) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        host.filePath?.let { File(it) }?.let {
            MediaScannerConnection.scanFile(
                host,
                arrayOf(it.toString()), null, null
            )
        }
        host.lifecycleScope.launch {
            host.progressDialog?.updateProgress(100)
            // A short pause so the full bar is visible before the dialog closes.
            CoroutineDelay.delay(100)
            host.progressDialog?.dismiss()
            host.resources.getString(R.string.fywhm, "专业翻译通")
                .let {
                    val tag = host.tag
                    ToastUtils2.showBottomToast(it)
                }
        }
    }
}

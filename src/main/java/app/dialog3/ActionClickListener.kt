/*
 * Handles taps on the document screen's action button by reading the owner fragment's status text
 * and running the matching step: opening the file picker, starting an upload, or cancelling one.
 * The upload job is kept in the fragment's helper field so that a later tap in the cancel state
 * can stop it. Nothing happens when the binding, the status view or its text is null.
 */
package app.dialog3

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.media2.ToastUtils2
import app.ui.documenthistory.DocumentTranslateFragment
import com.rentetix.translator.R
import kotlinx.coroutines.launch

class ActionClickListener(private val owner: DocumentTranslateFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        val ref: DocumentTranslateFragment = owner
        val binding = ref.binding
        if (binding != null) {
            val tvTitle = binding.statusText
            var text: String? = null
            text = tvTitle?.text?.toString()
            if (text != null) {
                // The current status text decides which step the button runs
                if (text == ref.getString(R.string.document_action_enter)) {
                    ref.launchFilePicker()
                } else if (text == ref.getString(R.string.document_action_translate)) {
                    val uploadInfo = ref.uploadInfo
                    if (uploadInfo != null) {
                        // Uploads are allowed up to 30 pages: 30 proceeds, while 31 shows a toast
                        // instead.
                        if (uploadInfo.pageCount <= 30) {
                            ref.updateViewState(2)
                            System.currentTimeMillis()
                            ref.helper =
                                ref.lifecycleScope.launch { UploadCoroutine(ref, uploadInfo).upload() }
                        } else {
                            ToastUtils2.showBottomToastRes(R.string.document_exceeds_page_limit)
                        }
                    }
                } else if (text == ref.getString(R.string.cancel)) {
                    ref.helper?.cancel(null)
                    // After the job is cancelled, the screen moves to view state 1 and its
                    // progress is cleared.
                    ref.updateViewState(1)
                    ref.resetProgress()
                }
            }
        }
    }
}

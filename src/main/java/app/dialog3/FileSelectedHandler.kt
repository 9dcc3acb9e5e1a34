/*
 * Handles a file picked through the picker. A null pick is ignored; otherwise it clears earlier
 * upload state, shows the converter dialog and starts the upload in the fragment's lifecycle
 * scope.
 */
package app.dialog3

import androidx.lifecycle.lifecycleScope

import app.ui.documenthistory.DocumentTranslateFragment

import com.rentetix.translator.domain.model.SAFFileInfo

import kotlinx.coroutines.launch

class FileSelectedHandler(
    private val fragment: DocumentTranslateFragment
) : (SAFFileInfo?) -> Unit {

    override fun invoke(fileInfo: SAFFileInfo?) {
        if (fileInfo != null) {
            fragment.uploadInfo = null
            fragment.translationDone = false

            // The comparison with false holds only when the dialog exists and is hidden, so a null
            // dialog is never shown.
            if (fragment.converterLazy.value?.isShowing == false) {
                fragment.converterLazy.value?.show()
            }

            fragment.lifecycleScope.launch { DocUploadHandler(fragment).run() }
        }
    }
}

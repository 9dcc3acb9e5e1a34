/*
 * On click, clears the selected file first, then puts the view into state 0 and resets the
 * progress display.
 */
package app.dialog3

import android.view.View

import app.ui.documenthistory.DocumentTranslateFragment

class ResetClickListener(
    private val fragment: DocumentTranslateFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.viewModel.selectedFile.value = null
        fragment.updateViewState(0)
        fragment.resetProgress()
    }
}

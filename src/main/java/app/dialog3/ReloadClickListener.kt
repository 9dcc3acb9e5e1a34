/*
 * On click, opens the file picker through the fragment's launchFilePicker, the same action
 * RefreshClickListener performs.
 */
package app.dialog3

import android.view.View

import app.ui.documenthistory.DocumentTranslateFragment

class ReloadClickListener(
    private val fragment: DocumentTranslateFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.launchFilePicker()
    }
}

/*
 * On click, opens the file picker through the fragment's launchFilePicker, the same action
 * ReloadClickListener performs.
 */
package app.dialog3

import android.view.View

import app.ui.documenthistory.DocumentTranslateFragment

class RefreshClickListener(
    private val fragment: DocumentTranslateFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.launchFilePicker()
    }
}

/*
 * Scrolls the dialog's list when the side indicator picks an index, mapping it through the header
 * keys to a list position; negative indices return to the top.
 */
package app.language

import android.util.SparseArray
import ui.widget.IndicatorView

class ScrollToIndexListener(
    private val keys: SparseArray<String>,
    private val dialog: LanguageSelectDialog2
) : IndicatorView.OnIndexSelectedListener {
    override fun onIndexSelected(index: Int) {
        if (index >= 0) {
            val key = keys.keyAt(index)
            val manager = dialog.layoutManager
            manager?.scrollToPositionWithOffset(key, 0)
        } else {
            val manager = dialog.layoutManager
            manager?.scrollToPositionWithOffset(0, 0)
        }
    }
}

/*
 * Scrolls the language dialog's list when an indicator position is chosen. A non-negative position
 * is treated as an index into recentKeys, and the int key at that index becomes the adapter
 * position to show at the top. A negative position returns to the top.
 */
package app.language

import android.util.SparseArray
import ui.widget.IndicatorView

class RecentScrollListener(
    private val recentKeys: SparseArray<String>,
    private val dialog: LanguageSelectDialog
) : IndicatorView.OnPositionChosenListener {
    override fun onPositionChosen(position: Int) {
        if (position >= 0) {
            val title = recentKeys.keyAt(position)
            dialog.layoutManager?.scrollToPositionWithOffset(title, 0)
        } else {
            dialog.layoutManager?.scrollToPositionWithOffset(0, 0)
        }
    }
}

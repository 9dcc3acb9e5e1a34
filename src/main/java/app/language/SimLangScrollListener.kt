/*
 * Scrolls the choice dialog's list when an indicator position is chosen. A non-negative position
 * picks the int key at that index of recentKeys as the adapter position to show at the top; a
 * negative one returns to the start.
 */
package app.language

import android.util.SparseArray
import ui.widget.IndicatorView

class SimLangScrollListener(
    private val recentKeys: SparseArray<String>,
    private val dialog: SimLangChoiceDialog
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

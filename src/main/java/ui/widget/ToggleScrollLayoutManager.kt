/*
 * Vertical, non-reversed LinearLayoutManager whose vertical scrolling can be switched off at
 * runtime through verticalScrollEnabled; horizontalScrollEnabled is a fixed true.
 */
package ui.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class ToggleScrollLayoutManager(context: Context) :
    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
    val horizontalScrollEnabled = true
    var verticalScrollEnabled = true
    override fun canScrollHorizontally(): Boolean {
        return horizontalScrollEnabled
    }

    override fun canScrollVertically(): Boolean {
        return verticalScrollEnabled
    }
}

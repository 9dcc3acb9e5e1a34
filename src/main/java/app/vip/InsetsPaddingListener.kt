/*
 * Window insets listener that keeps a ConstraintLayout clear of the status area, and the mode
 * chooses whether to use padding or a margin.
 */
package app.vip

import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat

import app.media2.DensityUtil

class InsetsPaddingListener(
    private val target: ConstraintLayout,
    private val mode: Int
) : androidx.core.view.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Mode 0 pads the top by the status bar height, and every other mode sets the top margin
        // to the system window top inset.
        when (mode) {
            0 -> {
                val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                // A zero status bar height falls back to 36dp of top padding, and the other three
                // padding sides are reset to 0.
                target.setPadding(0, if (statusBarHeight == 0) DensityUtil.dp(36f) else statusBarHeight, 0, 0)
            }
            else -> {
                val layoutParams = target.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = insets.systemWindowInsetTop
                target.layoutParams = layoutParams
            }
        }
        // The insets are returned as received rather than consumed.
        return insets
    }
}

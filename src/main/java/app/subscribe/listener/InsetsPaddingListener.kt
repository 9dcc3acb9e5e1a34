/*
 * Keeps a view's height equal to the top system window inset. Each time insets are dispatched, the
 * inset is written into the view's layout params as its height, and the insets are passed on
 * unchanged. Every paddingType value, including ones outside 0 to 2, takes a branch that sets the
 * same height.
 */
package app.subscribe.listener

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Sets the height of [view] to the top system window inset.
 */
class InsetsPaddingListener(private val view: View, private val paddingType: Int) : OnApplyWindowInsetsListener {

    /**
     * The height goes to the view given to the constructor, not to v. Its layout params must be
     * MarginLayoutParams, or the cast throws. Assigning layoutParams back is what makes the new
     * height take effect.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when(paddingType) {
            0 -> {
                val marginParams = view.layoutParams as ViewGroup.MarginLayoutParams
                marginParams.height = insets.systemWindowInsetTop
                view.layoutParams = marginParams
            }

            1 -> {
                val marginParams = view.layoutParams as ViewGroup.MarginLayoutParams
                marginParams.height = insets.systemWindowInsetTop
                view.layoutParams = marginParams
            }

            2 -> {
                val marginParams = view.layoutParams as ViewGroup.MarginLayoutParams
                marginParams.height = insets.systemWindowInsetTop
                view.layoutParams = marginParams
            }

            else -> {
                val marginParams = view.layoutParams as ViewGroup.MarginLayoutParams
                marginParams.height = insets.systemWindowInsetTop
                view.layoutParams = marginParams
            }
        }
        // The insets are returned as received, so other handlers still see them.
        return insets
    }
}

/*
 * Sets the height of a given view, which is not necessarily the view receiving the callback, to
 * the top system window inset each time insets are applied. For example, a top inset of 63 pixels
 * makes the view 63 pixels tall.
 */
package app.insets

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class InsetsHeightListener(private val view:View,private val mode:Int): OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when(mode){
            0 ->{
                // The view's layout params must be MarginLayoutParams or the cast throws, and
                // assigning them back requests a new layout.
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.height = insets.systemWindowInsetTop
                view.layoutParams = layoutParams
                // The insets are returned unchanged.
                return insets
            }

            else->{
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.height = insets.systemWindowInsetTop
                view.layoutParams = layoutParams
                return insets
            }
        }
    }
}

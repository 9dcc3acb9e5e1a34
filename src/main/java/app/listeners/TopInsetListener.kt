/*
 * Window insets listener that sets the given view's height to the top system window inset, so the
 * view covers the status bar area.
 */
package app.listeners

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class TopInsetListener(val view: View, val mode: Int):
    OnApplyWindowInsetsListener{
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {


            // The cast requires MarginLayoutParams; any other layout params type throws
            // ClassCastException.
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            //层的高度为状态栏高度，这样就可以做到不侵入状态栏
            layoutParams.height = insets.systemWindowInsetTop
            view.layoutParams = layoutParams
            // The insets are returned unconsumed, so later listeners still receive them.
            return insets


    }

}

/*
 * Registers a KeyboardHeightListener, given this watcher, on the view-tree layout observer of the
 * activity's first content child, and keeps that child's layout params and a previous-height
 * field.
 */
package app.subscribe.ui

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

class ContentLayoutWatcher(val activity: Activity) {
    val contentView: View?
    val contentParams: FrameLayout.LayoutParams
    var previousHeight: Int = 0

    init {
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        this.contentView = content.getChildAt(0)
        val treeObserver = this.contentView?.getViewTreeObserver()
        val listener = KeyboardHeightListener(this)
        treeObserver?.addOnGlobalLayoutListener(listener)
        // Requires the content frame to have a FrameLayout child; otherwise this cast throws.
        this.contentParams = this.contentView?.layoutParams as FrameLayout.LayoutParams
    }

}

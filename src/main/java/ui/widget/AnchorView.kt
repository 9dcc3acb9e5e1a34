/*
 * Keeps the raw screen point of each finger-down and is otherwise a plain ConstraintLayout.
 */
package ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A row layout that remembers where on the screen it was last touched (mx, my: raw pixels), so a
 * menu opened by a long press can be shown at the finger.
 */
class AnchorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var mx: Int = 0
    var my: Int = 0

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only a down moves mx and my, so a long press or a slide keeps the first landing point;
        // hooking dispatchTouchEvent records it even when a child takes the touch.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            mx = ev.rawX.toInt()
            my = ev.rawY.toInt()
        }
        return super.dispatchTouchEvent(ev)
    }
}

/*
 * LinearLayoutManager that drops IndexOutOfBoundsException thrown during layout. Focus-driven and
 * programmatic scrolls both go through PositionSmoothScroller, which aligns the target item with
 * the list start. The laidOut flag, true only inside onLayoutChildren, stops focus changes made
 * during layout from starting a scroll.
 */
package ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * 布局时忽略IndexOutOfBoundsException，子view获取焦点时以平滑滚动代替默认处理。
 */
open class SafeLinearLayoutManager : LinearLayoutManager {
    // onLayoutChildren执行期间为true
    private var laidOut = false

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * 不在布局中且未在平滑滚动时，平滑滚动到获取焦点的子view；总是返回true。
     */
    override fun onRequestChildFocus(
        parent: RecyclerView,
        state: RecyclerView.State,
        child: View,
        focused: View?
    ): Boolean {
        // Returning true reports focus as handled, so RecyclerView skips its own scroll-into-view;
        // during layout or an active smooth scroll nothing moves at all.
        if (laidOut || isSmoothScrolling) {
            return true
        }
        val smoothScroller = PositionSmoothScroller(parent.context)
        smoothScroller.targetPosition = getPosition(child)
        startSmoothScroll(smoothScroller)
        return true
    }

    /**
     * 使用startSmoothScroll替代调用父类。
     */
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        val smoothScroller = PositionSmoothScroller(recyclerView.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    /**
     * 布局期间忽略IndexOutOfBoundsException
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            laidOut = true
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.message
        } finally {
            // Cleared in finally, so the flag resets whether layout completes, is swallowed, or
            // throws some other exception.
            laidOut = false
        }
    }

    /**
     * 将目标view滚动到与列表起始位置对齐
     */
    class PositionSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int
        ): Int {
            // Ignores snapPreference and returns the shift that puts the view's start on the box
            // start, so viewStart 340 and boxStart 0 give -340.
            return boxStart - viewStart
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Milliseconds per pixel, which is 50 ms per inch. At 480 dpi, the linear part of a
            // 1000 px scroll takes about 105 ms.
            return 50f / displayMetrics.densityDpi
        }
    }
}

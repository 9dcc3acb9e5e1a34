/*
 * Reserves a gap after each RecyclerView item and paints a divider drawable into it.
 * getItemOffsets adds dividerSize below each item (orientation 1) or to its right (any other
 * orientation), except for the last item. onDraw places the drawable in that gap using each
 * child's decorated bounds. Both methods read the orientation and dividerSize that the constructor
 * takes from the config.
 */
package app.subscribe.ui

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

private val ATTRS: IntArray = intArrayOf(android.R.attr.listDivider)

internal class DividerItemDecoration(config: DividerConfig) : RecyclerView.ItemDecoration() {

    private val bounds: Rect = Rect()

    private val divider: Drawable

    private val orientation: Int
    private val dividerSize: Int

    init {
        val listType = config.type
        // Type 0 takes the orientation from config.orientation and the size from config.spacing;
        // any other type reads these two fields the other way round.
        this.orientation = when (listType) {
            0 ->  config.orientation
            else -> config.spacing
        }
        this.divider = config.divider
        this.dividerSize = when (listType) {
            0 -> config.spacing
            else -> config.orientation
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Example: with 5 items, positions 0 to 3 get a dividerSize gap and position 4 gets none;
        // a view without an adapter position (-1) in an empty adapter also gets none.
        val currentItemPosition = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        if (this.orientation == 1) {
            parent.getChildAdapterPosition(view)
            if (currentItemPosition == itemCount - 1) {
                outRect.set(0, 0, 0, 0)
            } else {
                outRect[0, 0, 0] = this.dividerSize
            }
        } else if (currentItemPosition == itemCount - 1) {
            outRect.set(0, 0, 0, 0)
        } else {
            outRect[0, 0, this.dividerSize] = 0
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null) {
            return
        }
        val bounds = this.bounds
        if (this.orientation == 1) {
            // Saved so that restore undoes the padding clip before any later drawing.
            c.save()
            val left: Int
            val right: Int
            // With clipToPadding, dividers span only the padded area; otherwise they span the full
            // width.
            if (parent.clipToPadding) {
                left = parent.paddingLeft
                right = parent.width - parent.paddingRight
                c.clipRect(
                    left,
                    parent.paddingTop,
                    right,
                    parent.height - parent.paddingBottom,
                )
            } else {
                left = 0
                right = parent.width
            }

            val childCount = parent.childCount
            for (i in 0 until childCount) {
                // no divider below the last child
                if (i != childCount - 1) {
                    val child = parent.getChildAt(i)
                    parent.getDecoratedBoundsWithMargins(child, bounds)
                    // Adding the translation keeps the divider with a moving child; the strip
                    // fills the last dividerSize pixels of the decorated bounds, which is the gap
                    // added by getItemOffsets.
                    val bottom = bounds.bottom + Math.round(child.translationY)
                    val top = bottom - this.dividerSize
                    divider.setBounds(left, top, right, bottom)
                    divider.draw(c)
                }
            }
            c.restore()
        } else {
            c.save()
            val top: Int
            val bottom: Int
            if (parent.clipToPadding) {
                top = parent.paddingTop
                bottom = parent.height - parent.paddingBottom
                c.clipRect(
                    parent.paddingLeft,
                    top,
                    parent.width - parent.paddingRight,
                    bottom,
                )
            } else {
                top = 0
                bottom = parent.height
            }
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                parent.getDecoratedBoundsWithMargins(child, bounds)
                // Vertical strip ending at each child's right edge, drawn for every child.
                val right = bounds.right + Math.round(child.translationX)
                val left = right - this.dividerSize
                divider.setBounds(left, top, right, bottom)
                divider.draw(c)
            }
            c.restore()
        }
    }
}

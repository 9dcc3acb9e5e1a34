/*
 * Reserves space around grid RecyclerView items and paints the divider drawable into it. Both
 * passes take the column count from a GridLayoutManager or StaggeredGridLayoutManager and do
 * nothing for other managers. Each item gives up the same total horizontal space, so cells keep
 * equal widths. In vertical layouts, the last row gets no bottom gap.
 */
package app.subscribe.ui

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.phonelogin.ui.PhoneLoginUtils

/**
 * items的分隔线（仅支持设置divider与spacing）
 */
class GridDividerDecoration(config: DividerConfig) : RecyclerView.ItemDecoration() {

    /**
     * DividerConfig passes this to obtainStyledAttributes, and index 0 of the result is the
     * theme's listDivider.
     */
    companion object {
        @JvmField
        val dividerAttrs = intArrayOf(android.R.attr.listDivider)
    }

    /**
     * Copied once from the config, so later config changes do not reach this decoration.
     */
    @JvmField
    val mDivider: Drawable? = config.divider

    @JvmField
    var orientation: Int = RecyclerView.VERTICAL

    /**
     * Reused for every child in onDraw, so no Rect is allocated per child.
     */
    @JvmField
    val itemBounds = Rect()

    // 分隔线宽度，默认1dp
    @JvmField
    var spacing = PhoneLoginUtils.dp2px(1)

    /**
     * For HORIZONTAL the config fields are read as named; for any other type they are swapped. A
     * VERTICAL config therefore gives spacing = 1dp in pixels and orientation = 1, which is
     * RecyclerView.VERTICAL.
     */
    init {
        spacing = if (config.type == RecyclerView.HORIZONTAL) config.spacing else config.orientation
        orientation = if (config.type == RecyclerView.HORIZONTAL) config.orientation else config.spacing
    }


    /**
     * Offsets come from the layout position, and the column is taken as position modulo spanCount,
     * so each row is treated as spanCount single-span items.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (mDivider == null) {
            return
        }
        // 获取列数
        val spanCount = when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> {
                layoutManager.spanCount
            }

            is StaggeredGridLayoutManager -> {
                layoutManager.spanCount
            }

            else -> -1
        }
        // 每一行跟列重叠的部分
        val weight = (spacing * (spanCount - 1)) / spanCount

        // Layout managers without spans get zero offsets.
        if (spanCount < 0) {
            outRect.set(0, 0, 0, 0)
            return
        }

        val count = parent.adapter?.itemCount ?: 0
        // 这里的位置是layout的位置
        val itemPosition = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition

        var hadDivider = false

        if (orientation == RecyclerView.VERTICAL) {
            // Example: 7 items in 3 columns give lastLineSize 1 and lineCount 2, so only position
            // 6 is in the last row. With 6 items, positions 3 to 5 are.
            val lastLineSize: Int = count % spanCount
            var lineCount: Int = count / spanCount
            if (lastLineSize > 0) {
                // 最后一行有空位
                if (itemPosition + 1 > lineCount * spanCount) {
                    // 处于最后一行，底部不留间距
                    hadDivider = true
                } else {
                    hadDivider = false
                }
            } else if (lastLineSize == 0) {
                if (itemPosition + 1 > (lineCount - 1) * spanCount) {
                    hadDivider = true
                }

            }

            // Both cases split left and right the same way; only the bottom differs, which is
            // spacing outside the last row.
            when (hadDivider) {
                true -> {
                    outRect.left = (spacing - weight) * (itemPosition % spanCount)
                    outRect.top = 0
                    outRect.right = weight - outRect.left
                    outRect.bottom = 0
                }

                false -> {
                    outRect.left = (spacing - weight) * (itemPosition % spanCount)
                    outRect.top = 0
                    outRect.right = weight - outRect.left
                    outRect.bottom = spacing
                }
            }

        } else {
            // Any non-VERTICAL orientation spreads the weight over top and bottom by position in
            // the span. It always reserves spacing on the right, with no last-row check.
            outRect.left = 0
            outRect.top = (spacing - weight) * (itemPosition % spanCount)
            outRect.right = spacing
            outRect.bottom = weight - outRect.top
        }
    }

    /**
     * Paints beneath the items into the gaps from getItemOffsets, because
     * getDecoratedBoundsWithMargins includes those offsets. Column placement here uses the child
     * index among attached views, not the adapter position.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // 获取列数
        val spanCount = when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> {
                layoutManager.spanCount
            }

            is StaggeredGridLayoutManager -> {
                layoutManager.spanCount
            }

            else -> -1
        }
        if (spanCount < 0) {
            return
        }
        canvas.save() // 保存画布当前的剪裁信息
        val orientation = orientation
        val divider = mDivider
        val spacing = spacing
        val bounds = itemBounds
        // 每一行跟列重叠的部分
        val weight = (spanCount - 1) * spacing / spanCount
        if (orientation == RecyclerView.HORIZONTAL) {
            if (divider != null) {
                val childCount = parent.childCount
                for (i in 0 until childCount) {
                    parent.getDecoratedBoundsWithMargins(parent.getChildAt(i), bounds)
                    // The first cell in a span gets a weight-high strip at its bottom, and the
                    // last gets one at its top. Middle cells get weight/2 strips at both ends.
                    // Every cell also gets a spacing-wide strip at its right edge.
                    if (i % spanCount == 0) {
                        divider.setBounds(bounds.left, bounds.bottom - weight, bounds.right, bounds.bottom)
                        divider.draw(canvas)
                        divider.setBounds(bounds.right - spacing, bounds.top, bounds.right, bounds.bottom - weight)
                        divider.draw(canvas)
                    } else if ((i + 1) % spanCount == 0) {
                        divider.setBounds(bounds.left, bounds.top, bounds.right, bounds.top + weight)
                        divider.draw(canvas)
                        divider.setBounds(bounds.right - spacing, bounds.top + weight, bounds.right, bounds.bottom)
                        divider.draw(canvas)
                    } else {
                        divider.setBounds(bounds.left, bounds.top, bounds.right, bounds.top + weight / 2)
                        divider.draw(canvas)
                        divider.setBounds(bounds.left, bounds.bottom - weight / 2, bounds.right, bounds.bottom)
                        divider.draw(canvas)
                        divider.setBounds(bounds.right - spacing, bounds.top + weight / 2, bounds.right, bounds.bottom - weight / 2)
                        divider.draw(canvas)
                    }

                    // If the final attached child leaves its span unfilled, one more weight-high
                    // strip is painted just below it.
                    if (i == childCount - 1) {
                        if ((i + 1) % spanCount != 0) {
                            divider.setBounds(bounds.left, bounds.bottom, bounds.right, bounds.bottom + weight)
                            divider.draw(canvas)
                        }
                    }
                }
            }

        } else {
            if (divider != null) {
                val adapter = parent.adapter
                val count = adapter!!.itemCount
                val childCount = parent.childCount
                for (i in 0 until childCount) {
                    val view = parent.getChildAt(i)
                    // 这里的位置是layout的位置
                    val itemPosition = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
                    parent.getDecoratedBoundsWithMargins(view, bounds)
                    // 是否处于最后一行
                    var hadDivider = false

                    // This is the same last-row rule as getItemOffsets, so the bottom strip is
                    // painted only where a bottom offset was reserved.
                    val lastLineSize: Int = count % spanCount
                    val lineCount: Int = count / spanCount
                    if (lastLineSize > 0) {
                        // 最后一行有空位
                        if (itemPosition + 1 > lineCount * spanCount) {
                            // 处于最后一行，不画底部分隔线
                            hadDivider = true
                        } else {
                            hadDivider = false
                        }
                    } else if (lastLineSize == 0) {
                        if (itemPosition + 1 > (lineCount - 1) * spanCount) {
                            hadDivider = true
                        }
                    }

                    if (!hadDivider) {
                        divider.setBounds(bounds.left, bounds.bottom - spacing, bounds.right, bounds.bottom)
                        divider.draw(canvas)
                    }

                    // The first column paints weight at its right edge and the last column at its
                    // left. Middle columns paint weight/2 on each side. With spanCount 1, weight
                    // is 0 and the strip is empty.
                    if (i % spanCount == 0) {
                        divider.setBounds(bounds.right - weight, bounds.top, bounds.right, bounds.bottom)
                        divider.draw(canvas)
                    } else if ((i + 1) % spanCount == 0) {
                        divider.setBounds(bounds.left, bounds.top, bounds.left + weight, bounds.bottom)
                        divider.draw(canvas)
                    } else {
                        divider.setBounds(bounds.left, bounds.top, bounds.left + weight / 2, bounds.bottom)
                        divider.draw(canvas)
                        divider.setBounds(bounds.right - weight / 2, bounds.top, bounds.right, bounds.bottom)
                        divider.draw(canvas)
                    }

                    // If the last attached child does not close its row, a weight-wide strip is
                    // painted just right of its bounds.
                    if (i == childCount - 1) {
                        if ((i + 1) % spanCount != 0) {
                            divider.setBounds(bounds.right, bounds.top, bounds.right + weight, bounds.bottom)
                            divider.draw(canvas)
                        }
                    }
                }
            }
        }
        canvas.restore()
    }

}

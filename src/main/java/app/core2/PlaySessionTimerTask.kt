/*
 * Divides a RecyclerView's items with drawables. On each pass it rebuilds the grid from the layout
 * manager, packing items into lines by span size and reusing the cached grid when it is equal.
 * Each item gets four candidate dividers, which the selection filter keeps or drops.
 * getItemOffsets reserves the measured room, and onDraw paints tinted drawables into that room,
 * mapping logical edges to screen sides for RTL and reversed layouts. Once addTo attaches the
 * decoration, the list leaving its window calls destroy.
 */
package app.core2

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.convert.util.DrawableProvider
import app.grid.cache.FrameSink
import color.resolve.ColorProvider
import measure.drawable.DrawableSizeProvider
import measure.padding.PaddingProvider
import measure.size.SizeProvider
import selection.filter.SelectionFilter

/**
 * The item decoration built by [DividerBuilder.buildConfig]: it gives each item the room of its
 * visible dividers and draws them there (nothing is drawn when [asSpace] is set).
 */
class PlaySessionTimerTask(
    private val asSpace: Boolean,
    private val drawableProvider: DrawableProvider,
    private val insetProvider: SizeProvider,
    private val sizeProvider: DrawableSizeProvider,
    private val colorProvider: ColorProvider,
    private val selectionFilter: SelectionFilter,
    private val paddingProvider: PaddingProvider,
    private val cache: FrameSink,
) : RecyclerView.ItemDecoration() {

    /** Adds this decoration to [recyclerView], replacing it if it was already there. */
    fun addTo(recyclerView: RecyclerView) {
        // Removing first means that calling addTo twice leaves one copy of this decoration, not
        // two.
        recyclerView.removeItemDecoration(this)
        recyclerView.addItemDecoration(this)
        if (recyclerView !in attachStateListeners) {
            val listener = object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                // Leaving the window runs destroy for the whole decoration, not only for this
                // list.
                override fun onViewDetachedFromWindow(v: View) = destroy()
            }
            recyclerView.addOnAttachStateChangeListener(listener)
            attachStateListeners[recyclerView] = listener
        }
    }

    /** The detach listener [addTo] puts on each list; destroying the decoration takes them off again. */
    val attachStateListeners = mutableMapOf<RecyclerView, View.OnAttachStateChangeListener>()

    /** Drops the cached grids. */
    fun release() = cache.clear()

    /** Releases the decoration and takes its listeners off every list. */
    fun destroy() = BindingFactory(this).invoke()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Cleared first, so a non-linear layout, an item without an adapter position or a rejected
        // divider leaves zero room on that side.
        outRect.setEmpty()
        val grid = parent.grid(state.itemCount) ?: return
        val position = parent.getChildAdapterPosition(view).takeIf { it != RecyclerView.NO_POSITION } ?: return
        grid.dividersOf(position).forEach { (edge, divider) ->
            // The first line/column gets room on both sides; the others only after themselves.
            if ((edge == Edge.TOP && !divider.isTopEdge()) || (edge == Edge.START && !divider.isStartEdge())) return@forEach
            if (!selectionFilter.accept(divider, grid)) return@forEach
            val drawable = drawableProvider.createDrawable(divider, grid)
            val size = paddingProvider.measurePadding(grid, divider, edge, sizeProvider.measureDrawable(grid, divider, drawable))
            // Example: in an RTL list the START divider lands in outRect.right.
            when (grid.onScreen(edge)) {
                Edge.TOP -> outRect.top = size
                Edge.BOTTOM -> outRect.bottom = size
                Edge.START -> outRect.left = size
                Edge.END -> outRect.right = size
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With asSpace set, only the offsets are kept, so items are spaced apart but nothing is
        // painted.
        if (asSpace) return
        val grid = parent.grid(state.itemCount) ?: return
        val rtl = grid.layoutDirection.horizontal == LayoutDirection.Horizontal.RIGHT_TO_LEFT
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(view).takeIf { it != RecyclerView.NO_POSITION } ?: continue
            // Translation is added so dividers move with items during animations; toInt drops the
            // fraction.
            val left = view.left + view.translationX.toInt()
            val top = view.top + view.translationY.toInt()
            val right = view.right + view.translationX.toInt()
            val bottom = view.bottom + view.translationY.toInt()
            grid.dividersOf(position).forEach { (edge, divider) ->
                if ((edge == Edge.TOP && !divider.isTopEdge()) || (edge == Edge.START && !divider.isStartEdge())) return@forEach
                if (!selectionFilter.accept(divider, grid)) return@forEach
                val drawable = drawableProvider.createDrawable(divider, grid).tinted(colorProvider.resolveColor(divider, grid))
                val size = sizeProvider.measureDrawable(grid, divider, drawable)
                // measureWidth gives the inset at the divider's start and measureHeight the inset
                // at its end.
                val insetStart = insetProvider.measureWidth(divider, grid)
                val insetEnd = insetProvider.measureHeight(divider, grid)
                when (val side = grid.onScreen(edge)) {
                    Edge.TOP, Edge.BOTTOM -> {
                        // A top divider fills the size pixels just above the view, inside the room
                        // getItemOffsets reserved: top 100 and size 4 give y 96 to 100.
                        val y = if (side == Edge.TOP) top - size else bottom
                        // In RTL the start inset sits on the right: left 0, right 200, insetStart
                        // 10 and insetEnd 20 give bounds 20 to 190.
                        val l = if (rtl) left + insetEnd else left + insetStart
                        val r = if (rtl) right - insetStart else right - insetEnd
                        drawable.setBounds(l, y, r, y + size)
                    }
                    Edge.START, Edge.END -> {
                        // A START divider spans the size pixels left of the view; an END one
                        // begins at the view's right edge.
                        val x = if (side == Edge.START) left - size else right
                        drawable.setBounds(x, top + insetStart, x + size, bottom - insetEnd)
                    }
                }
                drawable.draw(c)
            }
        }
    }

    /** The edge as drawn: START is the left and TOP the top, after RTL and reversed layouts. */
    private fun SpanGridLayout.onScreen(edge: Edge): Edge = when {
        // Example: a START divider in a RIGHT_TO_LEFT grid is drawn on the right, as END.
        edge == Edge.START && layoutDirection.horizontal == LayoutDirection.Horizontal.RIGHT_TO_LEFT -> Edge.END
        edge == Edge.END && layoutDirection.horizontal == LayoutDirection.Horizontal.RIGHT_TO_LEFT -> Edge.START
        edge == Edge.TOP && layoutDirection.vertical == LayoutDirection.Vertical.BOTTOM_TO_TOP -> Edge.BOTTOM
        edge == Edge.BOTTOM && layoutDirection.vertical == LayoutDirection.Vertical.BOTTOM_TO_TOP -> Edge.TOP
        else -> edge
    }

    /**
     * mutate is called before setTint so the tint stays on this drawable and does not spread to
     * others sharing its state.
     */
    private fun Drawable.tinted(color: Int?): Drawable =
        if (color == null) this else mutate().also { it.setTint(color) }

    /** The four dividers around the item at [position], keyed by the edge they lie on. */
    private fun SpanGridLayout.dividersOf(position: Int): List<Pair<Edge, Divider>> {
        var index = position
        var lineIndex = 0
        while (lineIndex < lines.size && index >= lines[lineIndex].cells.size) {
            index -= lines[lineIndex].cells.size
            lineIndex++
        }
        if (lineIndex == lines.size) return emptyList()
        val vertical = orientation.isVertical
        // In a vertical grid X indexes within a line and Y selects the line; a horizontal one swaps them.
        val x = if (vertical) index else lineIndex
        val y = if (vertical) lineIndex else index
        // TOP and START share the cell's own coordinates; BOTTOM is one line further (y + 1) and
        // END one cell further (x + 1).
        return listOf(
            Edge.TOP to Divider(this, x, y, Orientation.HORIZONTAL),
            Edge.BOTTOM to Divider(this, x, y + 1, Orientation.HORIZONTAL),
            Edge.START to Divider(this, x, y, Orientation.VERTICAL),
            Edge.END to Divider(this, x + 1, y, Orientation.VERTICAL),
        )
    }

    /** The grid of the list's items, read from its layout manager; null for other layouts. */
    private fun RecyclerView.grid(itemCount: Int): SpanGridLayout? {
        // GridLayoutManager extends LinearLayoutManager, so both pass; any other manager gives no
        // grid and no dividers.
        val layoutManager = layoutManager as? LinearLayoutManager ?: return null
        val spanCount = (layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val orientation = if (layoutManager.orientation == RecyclerView.VERTICAL) Orientation.VERTICAL else Orientation.HORIZONTAL
        val rtl = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL
        val reversed = layoutManager.reverseLayout
        // Horizontal RTL is the view's RTL flipped by a reversed horizontal layout, so an RTL view
        // with a reversed horizontal layout comes out LEFT_TO_RIGHT. Only a reversed vertical list
        // runs BOTTOM_TO_TOP.
        val direction = LayoutDirection(
            if (rtl != (reversed && orientation.isHorizontal)) LayoutDirection.Horizontal.RIGHT_TO_LEFT else LayoutDirection.Horizontal.LEFT_TO_RIGHT,
            if (reversed && orientation.isVertical) LayoutDirection.Vertical.BOTTOM_TO_TOP else LayoutDirection.Vertical.TOP_TO_BOTTOM,
        )
        val lookup = (layoutManager as? GridLayoutManager)?.spanSizeLookup
        val lines = mutableListOf<MutableList<GridCell>>()
        var used = spanCount
        for (position in 0 until itemCount) {
            // Spans are clamped to 1..spanCount so one item can never overflow a line; without a
            // lookup each item takes 1.
            val span = lookup?.getSpanSize(position)?.coerceIn(1, spanCount) ?: 1
            // An item that does not fit opens a new line: spanCount 3 and spans 2, 2, 1, 1 give
            // lines [2], [2, 1], [1].
            if (used + span > spanCount) {
                lines.add(mutableListOf())
                used = 0
            }
            lines.last().add(GridCell(span))
            used += span
        }
        val grid = SpanGridLayout(spanCount, orientation, direction, lines.map { Line(it) })
        // The cached grid is reused only while it equals the one just read (spans, orientation, direction).
        cache.getAt(spanCount, itemCount)?.takeIf { it == grid }?.let { return it }
        // A new or changed grid is stored under spanCount and itemCount for the next call.
        return grid.also { cache.deliver(spanCount, itemCount, it) }
    }
}

package app.core2

/**
 * The grid of a RecyclerView: its lines of cells, laid out along [orientation].
 *
 * @param spanCount the number of spans of a full line.
 * @param orientation the orientation of the grid.
 * @param layoutDirection the direction the items are laid out in.
 * @param lines the lines of the grid.
 */
data class SpanGridLayout(
    val spanCount: Int,
    val orientation: Orientation,
    val layoutDirection: LayoutDirection,
    val lines: List<Line>,
)

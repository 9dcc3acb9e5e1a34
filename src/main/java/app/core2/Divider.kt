package app.core2

/**
 * A matcher for a single divider of a grid.
 *
 * @param grid the grid / the container of the divider.
 * @param originX the column index of the start cell (included).
 * @param originY the line index of the start cell (included).
 * @param orientation the orientation of the divider.
 */

data class Divider(
    val grid: SpanGridLayout,
    val originX: Int,
    val originY: Int,
    val orientation: Orientation,
) : RequestConfig {
    /**
     * Calculates the number of spans passed from the start of the [grid] to this divider.
     * This calculation works only if the [orientation] is the same of the [grid].
     *
     * @return the number of spans accumulated from the start of the grid to this divider.
     * @throws IllegalArgumentException if the [orientation] is different from the [grid].
     */
    fun getAccumulatedSpan(): Int {
        require(orientation == grid.orientation) {
            "The accumulated span can be calculated only if the divider has the same orientation of its grid."
        }
        // Map the divider to a grid's cell.
        val vertical = grid.orientation.isVertical
        // For a horizontal grid the axes swap, so the X value always indexes within a line and Y
        // selects the line.
        val sequenceX = if (vertical) originX else originY
        val sequenceY = if (vertical) originY else originX
        val cells = grid.lines[sequenceY].cells
        // Sums the spans of the cells before the divider: spans [1, 2, 1] with sequenceX 2 give 3.
        return (0 until sequenceX).sumOf { cells[it].spanSize }
    }

    fun isFirstDivider(): Boolean {
        if (orientation.isVertical) return false
        // In a vertical grid this holds only for the horizontal divider at originY equal to the
        // line count.
        if (grid.orientation.isVertical) return originY == grid.lines.size
        val line = grid.lines[originX].cells
        // True only past the line's last cell, and only if that line's spans add up to spanCount.
        return originY == line.size && line.spansFillGrid()
    }

    fun isLastDivider(): Boolean {
        if (orientation.isHorizontal) return false
        if (grid.orientation.isHorizontal) return originX == grid.lines.size
        val verticalLine = grid.lines[originY].cells
        // Same rule on the other axis: past the last cell, with the line's spans filling
        // spanCount.
        return originX == verticalLine.size && verticalLine.spansFillGrid()
    }

    fun isStartEdge(): Boolean = orientation.isVertical && originX == 0

    fun isTopEdge(): Boolean = orientation.isHorizontal && originY == 0

    /**
     * Checks if the sum of the spans of these cells is equal to the span count of the grid.
     */
    fun List<GridCell>.spansFillGrid(): Boolean =
        sumOf { it.spanSize } == grid.spanCount
}

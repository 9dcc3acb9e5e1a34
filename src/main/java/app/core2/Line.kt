package app.core2

import kotlin.jvm.JvmInline

/**
 * A line of cells of the grid.
 *
 * @property cells the cells composing this line of the grid.
 */

@JvmInline
value class Line(val cells: List<GridCell>)

package app.core2

/**
 * A cell of the grid, holding one item.
 *
 * @property spanSize the number of spans the item takes.
 */
@JvmInline
value class GridCell(val spanSize: Int)

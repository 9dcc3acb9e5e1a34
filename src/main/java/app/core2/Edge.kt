package app.core2

/**
 * The edge of an item a divider lies on.
 */
enum class Edge { START, TOP, END, BOTTOM }

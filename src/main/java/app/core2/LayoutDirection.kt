/*
 * Two values are equal when both directions match, since this is a data class; SpanGridLayout's
 * equality, which the grid cache compares on, depends on it.
 */
package app.core2

/**
 * The direction a list lays out its items in: horizontally and vertically.
 */
data class LayoutDirection(val horizontal: Horizontal, val vertical: Vertical) {

    enum class Horizontal { LEFT_TO_RIGHT, RIGHT_TO_LEFT }

    enum class Vertical { TOP_TO_BOTTOM, BOTTOM_TO_TOP }
}

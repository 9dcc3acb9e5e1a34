/*
 * Exactly one of isHorizontal and isVertical is true for each constant.
 */
package app.core2

/**
 * The orientation of a grid or of a divider.
 */
enum class Orientation {
    HORIZONTAL,
    VERTICAL;

    val isHorizontal: Boolean get() = this == HORIZONTAL

    val isVertical: Boolean get() = this == VERTICAL
}

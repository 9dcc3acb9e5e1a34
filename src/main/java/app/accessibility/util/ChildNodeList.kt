/*
 * Snapshots a node's children once at construction as wrapped nodes, keeping null wherever a child
 * cannot be fetched, and makes indexed reads fail loudly on those gaps.
 */
package app.accessibility.util

import app.accessibility.node.AccessibilityNode

class ChildNodeList(val root: AccessibilityNode?) : ArrayList<AccessibilityNode?>(root?.getChildCount() ?: 0) {

    init {
        if (root != null) {
            addAll(
                (0 until root.getChildCount()).map { index ->
                    root.nodeInfo.getChild(
                        index
                    )?.let { AccessibilityNode(it) }
                }
            )
        }
    }

    /**
     * Only this indexed read rejects null slots; the list itself still holds them.
     */
    override fun get(index: Int): AccessibilityNode =
        super.get(index) ?: throw NullPointerException("child is null at $index of ${root ?: "root"}")

    // The child list cannot be modified by index.
    override fun set(index: Int, element: AccessibilityNode?): AccessibilityNode? =
        throw UnsupportedOperationException()
}

/*
 * findNodes takes the window roots from AccessibilityApi, and collect walks each tree depth-first,
 * adding a node before its children, into one flat list.
 */
package app.accessibility

import app.accessibility.node.AccessibilityNode
import app.accessibility.util.ChildNodeList

/**
 * Reads the nodes of the screen through the accessibility service, parents before their children.
 */
class TextNodeExtractor {

    /**
     * Every node of the active window, or, when [activeOnly] is false, of every window the service
     * sees. Empty while the service is not enabled.
     */
    fun findNodes(activeOnly: Boolean): List<AccessibilityNode> {
        val result = ArrayList<AccessibilityNode>()
        // Any exception ends the walk, and the nodes gathered until then are still returned.
        runCatching {
            val api = AccessibilityApi.instance
            val roots = if (activeOnly) {
                listOfNotNull(api.getRootNode())
            } else {
                // A null window list falls back to the active root, and windows with no root are
                // skipped.
                api.getWindows2()?.mapNotNull { it.root } ?: listOfNotNull(api.getRootNode())
            }
            roots.forEach { collect(AccessibilityNode(it), result) }
        }
        return result
    }

    private fun collect(node: AccessibilityNode, out: MutableList<AccessibilityNode>) {
        out.add(node)
        ChildNodeList(node).forEach { child ->
            if (child != null) {
                collect(child, out)
            }
        }
    }
}

/*
 * Wraps an AccessibilityNodeInfo and passes the child count, the text and toString straight
 * through to it; text is null for a node that has none.
 */
package app.accessibility.node

import android.view.accessibility.AccessibilityNodeInfo

/** One node of the window content that the accessibility service reads. */
class AccessibilityNode(val nodeInfo: AccessibilityNodeInfo) {

    fun getChildCount(): Int = nodeInfo.childCount

    fun text(): CharSequence? = nodeInfo.text

    override fun toString(): String = nodeInfo.toString()
}

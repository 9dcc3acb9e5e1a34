/*
 * Holds one UI node's text, id, screen bounds, class name and description, with a mutable child
 * list so wrappers can form a tree.
 */
package com.rentetix.translator.domain.model

import android.graphics.Rect

/**
 * NodeInfo的包装类
 */
class NodeWrapper(
    var text: String?=null,
    var id: String?=null,
    var bounds: Rect = Rect(),
    var className: String,
    var description: String?=null,
    val children: MutableList<NodeWrapper> = mutableListOf()
){
    /**
     * Identity is bounds plus class name only, so two nodes on the same rectangle with different
     * text or children are equal and collapse in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as NodeWrapper
        if (bounds != other.bounds) return false
        if (className != other.className) return false
        return true
    }

    override fun hashCode(): Int {
        // Only the fields compared in equals contribute to the hash.
        var result = 0
        result = 31 * result + bounds.hashCode()
        result = 31 * result + className.hashCode()
        return result
    }

    override fun toString(): String {
        return "className:$className →" +
                " text:$text →" +
                "  bounds:$bounds  →" +
                " size:${children.size}"

    }


}

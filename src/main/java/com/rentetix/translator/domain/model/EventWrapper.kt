/*
 * Mutable package, class and event-type triple whose toString joins the three with arrows.
 */
package com.rentetix.translator.domain.model

data class EventWrapper(var packageName: String, var className: String, var eventType: Int) {
    override fun toString(): String = "$packageName → $className → $eventType"
}

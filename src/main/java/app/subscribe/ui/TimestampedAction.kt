/*
 * Base class whose instances count as equal when they have the same runtime class and were created
 * in the same millisecond; the hash uses that creation time.
 */
package app.subscribe.ui

abstract class TimestampedAction {
    val createdAt: Long = System.currentTimeMillis()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TimestampedAction
        return createdAt == other.createdAt
    }

    override fun hashCode(): Int {
        return createdAt.hashCode()
    }
}

/*
 * An immutable value built step by step: the Builder gathers the fields, and build puts them into
 * a new NotifyType.
 */
package app.notify

import app.priority.PriorityMapper

/** One notify type read from storage: its package, priority and optional icon bytes. */
class NotifyType private constructor(
    val packageName: String?,
    val priority: PriorityMapper.Priority,
    val icon: ByteArray?
) {
    class Builder {
        private var packageName: String? = null
        /**
         * DEFAULT unless setPriority is called.
         */
        private var priority: PriorityMapper.Priority = PriorityMapper.Priority.DEFAULT
        var icon: ByteArray? = null

        fun setPackageName(packageName: String?): Builder = apply { this.packageName = packageName }

        fun setPriority(priority: PriorityMapper.Priority): Builder = apply { this.priority = priority }

        /**
         * Each build makes a new object; the icon array is passed by reference, not copied.
         */
        fun build(): NotifyType = NotifyType(packageName, priority, icon)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}

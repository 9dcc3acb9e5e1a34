/*
 * Shared no-op callback that accepts a string and discards it.
 */
package app.subscribe.ui

import kotlin.jvm.internal.Lambda

object IgnoreStringLambda2 : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(p1: String) {
    }
}

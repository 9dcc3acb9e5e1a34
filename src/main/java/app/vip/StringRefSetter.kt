/*
 * Writes each received price into the shared ref read by the pay trackers.
 */
package app.vip

import kotlin.jvm.internal.Ref

class StringRefSetter(private val resultRef: Ref.ObjectRef<String>) : (String) -> Unit {
    override fun invoke(price: String) {
        resultRef.element = price
    }
}

/*
 * Writes the received price into a shared Ref, so the code holding that Ref can read it after the
 * callback has run.
 */
package app.subscribe.ui

import kotlin.jvm.internal.Ref

class PriceStoreLambda(private val priceRef: Ref.ObjectRef<String>) : (String) -> Unit {

    override fun invoke(price: String) {
        priceRef.element = price
    }
}

/*
 * Wraps a product list as a timestamped action and exposes it as a read-only list.
 */
package app.subscribe.ui

internal class ProductList(
    products: ArrayList<*>
) : TimestampedAction() {
    val products: List<*> = products
}

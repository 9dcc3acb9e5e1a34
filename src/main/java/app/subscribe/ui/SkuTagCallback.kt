/*
 * An object whose invoke is empty, for use wherever a tag callback is required.
 */
package app.subscribe.ui

/** Receives the selected sku's tag on the multi product page, which keeps nothing of it. */
object SkuTagCallback : (String) -> Unit {
    override fun invoke(skuTag: String) {
    }
}

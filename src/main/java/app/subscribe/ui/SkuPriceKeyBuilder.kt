package app.subscribe.ui

import com.tools.pay.entity.Sku

// Builds the "<name><price>,<skuType>,<tag>" key and hands it to the callback
internal class SkuPriceKeyBuilder(
    private val sku: Sku?,
    private val tag: String,
    private val callback: ((String) -> Unit)?
) : (String) -> Unit {
    /**
     * A null sku produces the text "null" in the name and type parts of the key.
     */
    override fun invoke(price: String) {
        val key = "${this.sku?.name}$price,${this.sku?.skuType},${this@SkuPriceKeyBuilder.tag}"
        this.callback?.invoke(key)
    }
}

/*
 * Joins the sku name, the price and the sku type into one string and passes it to callback; a null
 * sku adds the text null.
 */
package app.subscribe.ui

import com.tools.pay.entity.Sku

class SkuPriceFormatter(val sku: Sku?, val callback: ((String) -> Unit)?) : (String) -> Unit {
    override fun invoke(price: String) {
        val text = StringBuilder().append(sku?.name).append(price).append(sku?.skuType).toString()
        callback?.invoke(text)
    }
}

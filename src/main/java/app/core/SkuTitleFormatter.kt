package app.core

import com.tools.pay.entity.Sku

/**
 * Builds a title from the sku name, the given price and the sku type
 * and passes it to [callback].
 */
class SkuTitleFormatter(
    val sku: Sku?,
    val callback: ((String) -> Unit)?,
) : Function1<String, Unit> {

    override fun invoke(price: String) {
        val titleBuilder = StringBuilder()
        // A null sku appends the text "null" for name and type.
        titleBuilder.append(sku?.name)
        titleBuilder.append(price)
        titleBuilder.append(sku?.skuType)
        // The three parts are joined with no separators.
        callback?.invoke(titleBuilder.toString())
    }
}

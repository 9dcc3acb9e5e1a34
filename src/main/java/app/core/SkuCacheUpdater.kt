/*
 * Given a cache key, adds the sku under its pay channel to a cached detail that already exists. If
 * the cache is completely empty, it instead resolves a new "page4" detail, stores it under the key
 * and exposes it through detailRef.
 */
package app.core

import com.tools.pay.entity.Sku
import com.rentetix.translator.domain.model.sub.SkuDetail
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

internal class SkuCacheUpdater(
    private val cache: ConcurrentHashMap<String, SkuDetail>,
    private val sku: Sku,
    private val detailRef: Ref.ObjectRef<SkuDetail>
) : (String) -> Unit {

    private val pageName = "page4"

    override fun invoke(key: String) {
        val isInCache = cache.containsKey(key)

        if (isInCache) {
            cache[key]?.putPaySku(sku.payChannel, sku)
        } else if (cache.isEmpty()) {
            detailRef.element = SkuDetailResolver.resolveDetail(pageName, sku)
            detailRef.element?.let {
                cache[key] = it
            }
        }
    }
}

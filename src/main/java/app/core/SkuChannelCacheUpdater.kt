/*
 * Works like SkuCacheUpdater with one difference. The sku is added to an existing entry only when
 * that entry's own sku uses a different pay channel. An empty cache is seeded with a freshly
 * resolved "page4" detail, which is also exposed through detailRef.
 */
package app.core

import com.tools.pay.entity.Sku
import com.rentetix.translator.domain.model.sub.SkuDetail
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

internal class SkuChannelCacheUpdater(
    private val cache: ConcurrentHashMap<String, SkuDetail>,
    private val sku: Sku,
    private val detailRef: Ref.ObjectRef<SkuDetail>
) : (String) -> Unit {

    private val pageName = "page4"

    override fun invoke(key: String) {
        if (cache.containsKey(key)) {
            val cachedDetail = cache[key]
            val cachedSku = cachedDetail?.sku
            // Example: if the cached sku and the incoming sku both have the same payChannel,
            // skipUpdate is true and nothing is added. A missing cached sku gives false, so
            // putPaySku runs.
            val skipUpdate = cachedSku?.let {
                sku.payChannel == it.payChannel
            } == true

            if (!skipUpdate) {
                cachedDetail?.putPaySku(sku.payChannel, sku)
            }
        } else if (cache.isEmpty()) {
            detailRef.element = SkuDetailResolver.resolveDetail(pageName, sku)
            detailRef.element?.let {
                cache[key] = it
            }
        }
    }
}

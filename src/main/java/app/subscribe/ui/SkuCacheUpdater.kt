/*
 * Merges a sku into a tag-keyed cache of ProductEntity objects. For a known tag it adds the sku as
 * a pay sku, unless the cached entity already holds a sku with that pay channel. For an unknown
 * tag it creates an entity only while the cache is empty, publishing it through entityRef for the
 * caller.
 */
package app.subscribe.ui

import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.manager.SkuDataHolder
import com.tools.pay.entity.Sku
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

// Adds the sku to the cached entity of its tag, or creates the first cached entity
internal class SkuCacheUpdater(
    private val skuMap: ConcurrentHashMap<String?, ProductEntity>,
    private val sku: Sku,
    private val entityRef: Ref.ObjectRef<ProductEntity?>,
    private val renewable: Boolean,
    private val productId: String,
    private val payConfig: PayChanelConfig?,
) : (String) -> Unit {
    override fun invoke(skuTag: String) {
        if (this.skuMap.containsKey(skuTag)) {
            val existingEntity = this.skuMap[skuTag]
            val sameChannel =
                existingEntity != null && existingEntity.sku != null
                        && this.sku.payChannel == existingEntity.sku?.payChannel
            // An existing entity whose sku is null also receives the sku here.
            if (!sameChannel && existingEntity != null) {
                existingEntity.putPaySku(this.sku.payChannel, this@SkuCacheUpdater.sku)
            }
        } else if (this.skuMap.isEmpty()) {
            this.entityRef.element =
                SkuDataHolder.createNewSkuDetail(
                    this.renewable,
                    this.productId,
                    this@SkuCacheUpdater.sku,
                    this@SkuCacheUpdater.payConfig,
                )
            val createdEntity = this.entityRef.element
            // ConcurrentHashMap rejects null values, so a null result is not stored.
            if (createdEntity != null) {
                this.skuMap[skuTag] = createdEntity
            }
        }
    }
}

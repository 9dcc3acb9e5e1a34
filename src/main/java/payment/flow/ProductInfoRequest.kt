/*
 * Loads the product list and derives one SkuDetail from it. On the splash page with isUseDataStore
 * false, it reads cached product JSON and returns null when offline; otherwise it queries PaySdk
 * and serializes the result. The JSON is parsed into Sku objects. Each one goes through
 * PriceFormatter with a title formatter and an updater, and all updaters share one cache map and
 * one result reference. The function returns that reference's content.
 */
package payment.flow

import app.core.PriceFormatter
import app.core.SkuCacheUpdater
import app.core.SkuChannelCacheUpdater
import app.core.SkuTitleFormatter
import app.util2.JsonUtils
import app.media2.AppContextHolder
import app.media2.NetworkUtils
import app.vip.SkuConfigPrefs
import app.zenlefen.store.PreferenceFlow
import com.tools.pay.PaySdk
import com.tools.pay.entity.Sku
import com.rentetix.translator.domain.model.sub.SkuDetail
import kotlinx.coroutines.flow.first
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlin.jvm.internal.Ref

/**
 * 请求商品信息函数
 *
 * 闪屏页且不跳过缓存时读取缓存的商品配置，否则通过 PaySdk 查询商品列表；
 * 随后刷新商品信息，返回由更新回调写入的商品详情
 */
suspend fun requestProductInfo(name: String, isUseDataStore: Boolean): SkuDetail? {
    val skuListJsonResult = if (name == "splash" && !isUseDataStore) {
        if (!NetworkUtils.isNetworkConnected(AppContextHolder.context)) {
            // 网络未连接，直接返回null
            return null
        }
        // 读取缓存的商品配置的第一个值
        PreferenceFlow(SkuConfigPrefs.skuConfigJson.dataStore.data, SkuConfigPrefs.skuConfigJson).first()
    } else {
        val skuList = PaySdk.querySkus("page4")
        // An empty or null SDK list becomes null, so parsing is skipped and the function returns
        // null.
        val skuListJson = if (skuList.isNullOrEmpty()) null else JsonUtils.toJson(skuList)
        skuListJson
    }

    // Shared with every updater; its element starts null, and null is returned if no updater sets
    // it.
    val skuDetail: Ref.ObjectRef<SkuDetail> = Ref.ObjectRef()

    if (!skuListJsonResult.isNullOrEmpty()) {
        // 解析商品列表
        val skuList: List<Sku>? = JsonUtils.fromJson(
            skuListJsonResult, SkuListTypeToken()
        )

        // 刷新默认商品信息
        if ("page4" == "page1") {
            // 不用刷新默认商品信息
        } else {
            val skuCache: ConcurrentHashMap<String, SkuDetail> = ConcurrentHashMap()

            // 先处理默认选中的商品
            if (skuList != null) {
                // Default-selected skus are formatted here first, then again in the full pass
                // below with the channel updater.
                skuList.forEach { sku ->
                    if (sku.defaultSelected) {
                        val updater = SkuCacheUpdater(skuCache, sku, skuDetail)
                        PriceFormatter.formatPrice(sku, SkuTitleFormatter(sku, updater))
                    }
                }
            }

            // 再处理全部商品
            if (skuList != null) {
                skuList.forEach { sku ->
                    val updater = SkuChannelCacheUpdater(skuCache, sku, skuDetail)
                    PriceFormatter.formatPrice(sku, SkuTitleFormatter(sku, updater))
                }
            }
        }
    }

    return skuDetail.element
}

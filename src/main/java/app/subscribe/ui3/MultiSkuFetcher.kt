/*
 * Queries the pay SDK for multiple-page SKUs and merges a non-empty result into SkuDataHolder with
 * the current pay channel config, returning the merged list. Whether third-party SKUs are included
 * is decided from the supported pay channel list.
 */
package app.subscribe.ui3

import com.base.subscribe.bean.ProductEntity
import app.subscribe.ui.AppLog2
import app.subscribe.ui.PayChannelConfigs
import com.base.subscribe.PaySdkManager
import com.base.subscribe.manager.SkuDataHolder
import com.tools.pay.PaySdk

suspend fun fetchMultiSkus(source: String): List<ProductEntity>? {
    AppLog2.d("MultProductViewModel", "mSource = $source")
    AppLog2.d("MultProductViewModel", "多商品网络请求")
    val netList = PaySdk.querySkus(
        PaySdkManager.PAGE_MULTIPLE,
        PaySdkManager.isNeedQueryThirdSku(PayChannelConfigs.payChannelConfig.supportPayChanelList)
    )
    AppLog2.d("MultProductViewModel", "netList = $netList")

    // An empty list is treated like null, so callers only ever get null or a merged list.
    return if (!netList.isNullOrEmpty()) {
        SkuDataHolder.mergeSkuList(
            PaySdkManager.PAGE_MULTIPLE,
            false,
            netList,
            PayChannelConfigs.payChannelConfig
        )
    } else {
        null
    }
}

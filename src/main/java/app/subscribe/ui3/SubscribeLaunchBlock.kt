/*
 * Queries the payment SDK for the single-product page's SKUs and, when any come back, picks the
 * single SKU, stores it on the fragment and returns it. Otherwise it returns null.
 */
package app.subscribe.ui3

import app.subscribe.ui.AppLog2
import com.base.subscribe.PaySdkManager
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.manager.SkuDataHolder
import com.tools.pay.PaySdk
import com.tools.pay.entity.Sku

internal class SubscribeLaunchBlock(
    private val viewModel: CountDownFragment
) {

    suspend fun load(): ProductEntity? {
        AppLog2.d("MultProductViewModel", "mSource = ${viewModel.mSource}")
        AppLog2.d("SingleProductFragment", "网络请求")
        val netList: List<Sku>? =
            PaySdk.querySkus(PaySdkManager.PAGE_SINGLE)
        AppLog2.d("SingleProductFragment", "netList = $netList")
        // A null or empty list skips the lookup, so the fragment's singleSku keeps whatever value
        // it had before.
        if (!netList.isNullOrEmpty()) {
            viewModel.singleSku = SkuDataHolder.findSingleSku(
                PaySdkManager.PAGE_SINGLE,
                netList
            )
            return viewModel.singleSku
        }
        return null
    }
}

/*
 * After a short CoroutineDelay.delay(10), publishes one bottom-info event for a single sku,
 * carrying its subscribe price converted from cents to yuan and its renewal period.
 */
package payment.flow

import app.core.CoroutineDelay
import app.device.CardViewHelper
import com.rentetix.translator.domain.model.sub.SkuDetail

internal class PriceEmitter(
    private val viewModel: PayViewModel,
    private val bean: SkuDetail
) {
    suspend fun emitPrice() {
        // 稍作延迟后再发送底部信息事件
        CoroutineDelay.delay(10)
        // tryEmit does not suspend; its Boolean result is not checked.
        viewModel.priceFlow.tryEmit(
            PayEvent.ShowBottomInfoEvent(
                CardViewHelper.centsToYuan(bean.sku.subscribePrice.toString()),
                bean.renewalPeriod
            )
        )
    }
}

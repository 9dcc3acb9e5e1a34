/*
 * Callback for a loaded SKU detail that drives the pay screen through the view model's event flow.
 * An enabled detail is stored as the selection, its text fields go out in a success event, and its
 * price is emitted in a coroutine. A null or disabled detail hides loading and dismisses the
 * screen, in the same way as the error path.
 */
package app.vip

import androidx.lifecycle.viewModelScope

import com.rentetix.translator.domain.model.sub.SkuDetail

import payment.flow.PayEvent
import payment.flow.PayViewModel
import payment.flow.PriceEmitter
import kotlinx.coroutines.launch

internal class SkuSelectHandler(private val viewModel: PayViewModel) : (SkuDetail?) -> Unit {

    override fun invoke(detail: SkuDetail?) {
        detail?.isEnable ?: false
        if (detail != null && detail.isEnable) {
            viewModel.eventFlow.tryEmit(PayEvent.ShowLoadingEvent(false))
            viewModel.selectedDetail = detail
            val external = detail.external
            // A missing button text, tag or product detail becomes an empty string, so the event
            // never carries null text.
            val bodyText = external?.btnText ?: ""
            val tag = external?.btnTag ?: ""
            val relatedInfo = detail.sku.detail ?: ""
            // Payment ways are shown only when more than one channel is supported, so two channels
            // show the choice and one channel hides it.
            viewModel.eventFlow.tryEmit(PayEvent.OnRequestItemSuccessEvent(
                productText = relatedInfo,
                buttonText = bodyText,
                buttonRightHint = tag,
                isShowPayWays = detail.supportPayChannel().size > 1,
                isAutoRenewalItem = detail.isAutoRenewalItem
            ))
            // The price is emitted in viewModelScope, which starts it after the success event is
            // sent and ties it to the view model's lifetime.
            viewModel.viewModelScope.launch { PriceEmitter(viewModel, detail).emitPrice() }
        } else {
            viewModel.eventFlow.tryEmit(PayEvent.ShowLoadingEvent(false))
            viewModel.eventFlow.tryEmit(PayEvent.DismissEvent)
        }
    }
}

/*
 * Error callback for SKU loading that ignores the error's details, hides the loading indicator and
 * then asks the pay screen to dismiss.
 */
package app.vip

import payment.flow.PayEvent
import payment.flow.PayViewModel

internal class SkuErrorHandler(private val viewModel: PayViewModel) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        e.message
        viewModel.eventFlow.tryEmit(PayEvent.ShowLoadingEvent(false))
        viewModel.eventFlow.tryEmit(PayEvent.DismissEvent)
    }
}

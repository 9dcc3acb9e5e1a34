/*
 * Turns the pay screen's actions into events on one shared stream. InitAction shows loading and
 * starts the product lookup through CoroutineLauncher; the success and error handlers both receive
 * this view model. The agreement and pay-way choices are kept in private state that the later pay
 * actions read. OpenPageAction and SelectSkuAction do nothing until selectedDetail is set.
 */
package payment.flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media2.CoroutineLauncher
import app.vip.SkuErrorHandler
import app.vip.SkuSelectHandler
import com.rentetix.translator.domain.model.sub.SkuDetail
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The single product pay screen's state: takes the screen's [VipAction]s and answers with
 * [PayEvent]s on [events].
 */
class PayViewModel : ViewModel() {

    /**
     * extraBufferCapacity 16 lets tryEmit succeed without suspending while up to 16 events wait
     * for slow collectors. When no collector is present an event is simply lost, because there is
     * no replay.
     */
    val eventFlow = MutableSharedFlow<PayEvent>(extraBufferCapacity = 16)
    val events: SharedFlow<PayEvent> get() = eventFlow

    /** Price events go out on the same stream. */
    val priceFlow get() = eventFlow

    /** The product shown, set when the lookup succeeds. */
    var selectedDetail: SkuDetail? = null

    private var payWay = SkuDetail.PAY_WAY_WX
    private var isAgree = false

    fun dispatch(action: VipAction) {
        when (action) {
            is VipAction.InitAction -> {
                eventFlow.tryEmit(PayEvent.ShowLoadingEvent(true))
                CoroutineLauncher.launch(viewModelScope, { requestProductInfo(action.source, action.isRetry) },
                    SkuSelectHandler(this), SkuErrorHandler(this))
            }
            is VipAction.ClickAction -> eventFlow.tryEmit(PayEvent.EmptyEvent)
            is VipAction.IvAgreeAction -> isAgree = action.isAgree
            is VipAction.PayWaysSelectedAction -> payWay = action.ways
            is VipAction.OpenPageAction -> {
                val detail = selectedDetail ?: return
                // An auto-renewing product needs the renewal terms accepted first.
                if (detail.isAutoRenewalItem && !isAgree) {
                    eventFlow.tryEmit(PayEvent.ShowAgreeDialogEvent(detail))
                } else {
                    eventFlow.tryEmit(PayEvent.DoPayEvent(paySku(detail), action.page, action.enabled, isAgree))
                }
            }
            is VipAction.SelectSkuAction -> {
                val detail = selectedDetail ?: return
                // Here the action's selected flag becomes the agreement state, and then payment
                // continues with the chosen pay way.
                isAgree = action.selected
                eventFlow.tryEmit(PayEvent.ContinueDoPayEvent(payWay, paySku(detail), isAgree))
            }
        }
    }

    /**
     * Uses the sku for the chosen pay way and falls back to the product's own sku when that way
     * has none.
     */
    private fun paySku(detail: SkuDetail) = detail.getPaySku(payWay) ?: detail.sku
}

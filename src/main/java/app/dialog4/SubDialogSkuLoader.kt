/*
 * Loads the retention-offer product list for a subscription dialog and reports the outcome through
 * optional callbacks.
 */
package app.dialog4

import app.subscribe.ui.AppLog2
import com.base.subscribe.PaySdkManager
import com.base.subscribe.dialog.BaseSubDialog
import com.tools.pay.PaySdk
import kotlinx.coroutines.CoroutineScope

object SubDialogSkuLoader {
    suspend fun load(
        scope: CoroutineScope,
        failure: (() -> Unit)?,
        activity: BaseSubDialog,
        success: (() -> Unit)?
    ) {
        // Any exception thrown by the logging, config lookup or query is caught here and routed to
        // failure.
        val result = runCatching {
            AppLog2.d(
                "BaseSubDialog",
                "挽留商品网络请求"
            )
            val source = activity.getSourceKey()
            // Whether third-party SKUs are queried depends on the dialog's supported pay channel
            // list.
            val isQueryThirdSku =
                PaySdkManager.isNeedQueryThirdSku(activity.payChanelConfig().supportPayChanelList)
            val netList = PaySdk.querySkus(source, isQueryThirdSku)
            AppLog2.d("BaseSubDialog", "netList = $netList")
            netList
        }
        // A successful result that is null also counts as a failure. A non-null list, even an
        // empty one, replaces exitProducts completely and then calls success.
        if (result.isSuccess) {
            result.getOrNull()?.let {
                activity.exitProducts.clear()
                activity.exitProducts.addAll(it)
                success?.invoke()
            } ?: run {
                failure?.invoke()
            }
        } else {
            failure?.invoke()
        }
    }
}

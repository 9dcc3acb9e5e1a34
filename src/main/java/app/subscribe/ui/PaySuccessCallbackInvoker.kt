/*
 * On invocation, finishes the hosting activity, then reports payment success to the page callback
 * with the page source and an entity built for the selected pay channel.
 */
package app.subscribe.ui

import com.base.subscribe.SubCallback
import com.base.subscribe.bean.ProductEntity
import app.subscribe.ui3.MultiProductFragment

internal class PaySuccessCallbackInvoker(
    private val page: MultiProductFragment,
    private val entity: ProductEntity,
) : () -> Unit {
    override fun invoke() {
        this.page.activity?.finish()
        this.page.callback?.paySuccess(
            this.page.source,
            this.entity.createRealPayProductEntity(this.page.getSelectedPayChannel()),
        )
    }
}

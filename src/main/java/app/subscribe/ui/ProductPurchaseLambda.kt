/*
 * Invoked with a SKU, it requests fresh user info and passes the result to a payment-success
 * handler built from the captured fields.
 */
package app.subscribe.ui

import app.subscribe.ui3.MultiProductFragment
import com.base.subscribe.UserManager
import com.base.subscribe.bean.ProductEntity
import com.tools.pay.entity.Sku
import kotlin.jvm.internal.Lambda

class ProductPurchaseLambda(
    val mode: Int,
    val productEntity: ProductEntity,
    val payCallback: MultiProductFragment,
    val sku: Sku,
) : Lambda<Unit>(1), Function1<Sku, Unit> {
    /**
     * p1 is unused; the SKU captured at construction is passed on instead.
     */
    override fun invoke(p1: Sku) {
        UserManager.fetchUserInfo(
            PaySuccessLambda(mode, productEntity, payCallback, sku)
        )
    }
}

/*
 * Invoked with a SKU, it refreshes user info and passes the result to a pay-success action built
 * from the captured mode, activity, product and helper.
 */
package app.subscribe.ui

import android.app.Activity
import com.base.subscribe.UserManager
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.helper.SubBaseHelper
import com.base.subscribe.helper.SubPaySuccessAction
import com.tools.pay.entity.Sku
import kotlin.jvm.internal.Lambda

class PurchaseFetchLambda(
    val mode: Int,
    val activity: Activity,
    val entity: ProductEntity,
    val helper: SubBaseHelper,
) : Lambda<Unit>(1), Function1<Sku, Unit> {
    /**
     * The SKU argument is unused.
     */
    override fun invoke(p1: Sku) {
        UserManager.fetchUserInfo(
            SubPaySuccessAction(mode, activity, entity, helper)
        )
    }
}

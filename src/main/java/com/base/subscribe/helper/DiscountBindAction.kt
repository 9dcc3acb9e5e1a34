/*
 * Adapts SubDiscountHelper.bindData to a no-argument function bound to one discount view.
 */
package com.base.subscribe.helper

import android.view.ViewGroup

class DiscountBindAction(
    private val helper: SubDiscountHelper,
    private val vDiscount: ViewGroup,
) : () -> Unit {
    override fun invoke() {
        helper.bindData(vDiscount)
    }
}

/*
 * Given a sku tag, replaces any countdown the adapter holds for that tag with a new
 * MyCountDownTimer. It records the new timer in both the adapter's mTimerMap and the holder, then
 * starts it with CountdownFinishCallback.
 */
package com.base.subscribe.module.product.adapter

import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.manager.ProductDownTimeManager
import com.base.subscribe.utils.MyCountDownTimer

class StartSkuCountdownAction(
    val adapter: ProductAdapter,
    val entity: ProductEntity,
    val holder: ProductAdapter.ProductViewHolder,
) : (String) -> Unit {

    override fun invoke(skuTag: String) {
        // Cancelling first keeps at most one running timer per tag, because put overwrites the map
        // entry without stopping the old timer.
        adapter.mTimerMap[skuTag]?.cancel()
        // The remaining time comes from ProductDownTimeManager for this tag; interval falls back
        // to 0 when external or its interval is null.
        val countDownTimer: MyCountDownTimer =
            MyCountDownTimer(ProductDownTimeManager.getAllRemainderTime(
                skuTag,
                entity.external?.interval ?: 0
            ), 10L)
        adapter.mTimerMap.put(skuTag, countDownTimer)
        holder.countDownTimer = countDownTimer
        countDownTimer.start(CountdownFinishCallback(
            adapter,
            entity,
            skuTag,
            holder
        ))
    }
}

/*
 * Connects a MyCountDownTimer to one product row. The start and every tick write the remaining
 * time, formatted by CountDownTimeUtils, into the row's countdown text. The finish hands removal
 * of the entity under skuTag to the main handler.
 */
package com.base.subscribe.module.product.adapter

import app.subscribe.ui.MainHandler
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.utils.CountDownTimeUtils
import com.base.subscribe.utils.MyCountDownTimer

/**
 * Shows the time left in the holder's countdown view; when the countdown ends the product is
 * removed on the main thread through ProductRemoveRunnable.
 */
class CountdownFinishCallback(
    val adapter: ProductAdapter,
    val entity: ProductEntity,
    val skuTag: String,
    val holder: ProductAdapter.ProductViewHolder,
) : MyCountDownTimer.DefaultTimerCallBack() {

    override fun onStart(startTimes: Long) {
        holder.viewBinding.countDownTime.text = CountDownTimeUtils.getCountDownTimeStr(startTimes)
    }

    override fun onTick(times: Long) {
        holder.viewBinding.countDownTime.text = CountDownTimeUtils.getCountDownTimeStr(times)
    }

    override fun onFinish() {
        // Posted rather than run directly, so the adapter is changed on the main thread.
        MainHandler.mainHandler.post(ProductRemoveRunnable(adapter, entity, skuTag, holder))
    }
}

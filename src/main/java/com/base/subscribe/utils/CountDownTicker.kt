/*
 * Adapts the platform CountDownTimer to MyCountDownTimer, writing straight into the owner's
 * running flag and its optional callback.
 */
package com.base.subscribe.utils

import android.os.CountDownTimer

/**
 * The [CountDownTimer] behind [MyCountDownTimer]: each tick marks the owner running and passes the
 * remaining time to its callback; the end finishes the owner's countdown.
 */
internal class CountDownTicker(
    private val owner: MyCountDownTimer,
    millisInFuture: Long,
    countDownInterval: Long,
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        owner.mIsRunning = true
        // With no callback set, a tick only updates the flag.
        owner.mCallBack?.onTick(millisUntilFinished)
    }

    override fun onFinish() {
        owner.finishCountDown()
    }
}

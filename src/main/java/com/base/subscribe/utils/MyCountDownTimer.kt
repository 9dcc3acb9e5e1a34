/*
 * Counts down a fixed total in fixed steps on Android's CountDownTimer and reports start, ticks
 * and finish through OnTimerCallBack. start() cancels any earlier timer, stores the callback and
 * hands this object to a CountDownTicker. mCallBack, mIsRunning and finishCountDown are internal
 * so other code in the module can reach them.
 */
package com.base.subscribe.utils

import android.os.CountDownTimer
import androidx.annotation.Keep

/**
 * 倒数计时器
 *
 * 通过使用 [CountDownTimer] 实现。
 */
@Keep
class MyCountDownTimer(private val mTimes: Long, private val mIntervalTime: Long = 1L * 1000) {
    internal var mCallBack: OnTimerCallBack? = null
    private var mIsStart: Boolean = false
    private var mTimer: CountDownTimer? = null
    internal var mIsRunning = false

    private var mAllTimes: Long = 0

    internal fun finishCountDown() {
        mCallBack?.onFinish()
        mIsStart = false
        mIsRunning = false
    }

    /**
     * 取消计时
     */
    fun cancel() {
        // Stops ticks without calling onFinish and leaves mIsRunning as it was.
        mTimer?.cancel()
        mIsStart = false
        mTimer = null
    }

    fun start(callBack: OnTimerCallBack?) {
        mTimer?.cancel()
        reset()  // 重置状态
        mAllTimes = mTimes
        mCallBack = callBack
        mIsStart = true

        // A total of zero or less calls onFinish at once, with no onStart.
        if (mAllTimes <= 0) {
            finishCountDown()
        } else {
            mCallBack?.onStart(mAllTimes)
            // 总时长额外加上半个间隔
            mTimer = CountDownTicker(this, mAllTimes + mIntervalTime / 2, mIntervalTime)
            mTimer?.start()
        }
    }


    private fun reset() {
        mAllTimes = 0
    }

    fun isRunning(): Boolean = mIsRunning

    @Keep
    abstract class DefaultTimerCallBack : OnTimerCallBack {
        override fun onStart(startTimes: Long) {}
    }

    @Keep
    interface OnTimerCallBack {

        fun onFinish()

        fun onStart(startTimes: Long)

        /**
         * @param times 剩余毫秒
         */
        fun onTick(times: Long)
    }
}

/*
 * Tracks purchase countdowns per tag, with each start time kept in ProductCountDownPrefs.
 * saveStartTime records a start only while the stored value is TIME_INIT, and resetStartTime puts
 * TIME_INIT back. Remaining time is start + interval × unit − now, floored at zero. mSingleProduct
 * and mMultipleProduct are shared state that callers must set before the home queries. Those
 * queries resolve each product's tag through PaySdkManager.getTimerTag and prefer the single
 * product while its countdown is still running.
 */
package com.base.subscribe.manager

import androidx.annotation.Keep
import app.subscribe.ui.ProductCountDownPrefs
import com.base.subscribe.PaySdkManager
import com.base.subscribe.bean.ProductEntity

@Keep
object ProductDownTimeManager {

    val END_TIME = arrayListOf("00", "00", "00", "00")

    const val TIME_INIT = -1L

    const val ONE_HOUR = 3600 * 1000L

    const val INTERVAL_TIME = 10L

    /**
     * When null, isShowSingle returns false and getHomeAllRemainderTime falls back to
     * mMultipleProduct, which yields 0 if that is null too.
     */
    var mSingleProduct: ProductEntity? = null
    var mMultipleProduct: ProductEntity? = null

    /**
     * Int interval times Long unit is computed as Long. Example: interval 2, unit ONE_HOUR, start
     * at T and now T + 1.5 h gives 1,800,000 ms. A stored TIME_INIT start puts the end far in the
     * past, so the result is 0.
     */
    fun getAllRemainderTime(skuTag: String, interval: Int, unitTime: Long): Long {
        val allTime = interval * unitTime
        val startTime = ProductCountDownPrefs.getSingleInstance().getStartTime(skuTag)
        val endTime = startTime + allTime
        val diff = endTime - System.currentTimeMillis()
        return if (diff > 0) {
            diff
        } else {
            0
        }
    }

    fun getAllRemainderTime(skuTag: String, interval: Int): Long {
        return getAllRemainderTime(skuTag, interval, ONE_HOUR)
    }

    fun getStartTime(skuTag: String): Long {
        return ProductCountDownPrefs.getSingleInstance().getStartTime(skuTag)
    }

    fun isShowSingle(): Boolean {
        var isSingleEnd = false
        mSingleProduct?.let {
            var skuTag = ""
            // skuTag is read on the next line, so this relies on the callback having run before
            // getTimerTag returns; otherwise the empty tag is looked up.
            PaySdkManager.getTimerTag(it.sku, PaySdkManager.PAGE_SINGLE) { tag -> skuTag = tag }
            isSingleEnd = !isTimeEnd(skuTag, it.external?.interval ?: 0)
        }
        return isSingleEnd
    }

    fun getHomeAllRemainderTime(): Long {
        var allRemainderTime = 0L
        if (isShowSingle()) {
            var skuTag = ""
            PaySdkManager.getTimerTag(mSingleProduct?.sku, PaySdkManager.PAGE_SINGLE) { tag -> skuTag = tag }
            allRemainderTime = getAllRemainderTime(skuTag, mSingleProduct?.external?.interval ?: 0)
        } else {
            var skuTag = ""
            PaySdkManager.getTimerTag(mMultipleProduct?.sku, PaySdkManager.PAGE_MULTIPLE) { tag -> skuTag = tag }
            mMultipleProduct?.let {
                allRemainderTime = getAllRemainderTime(skuTag, it.external?.interval ?: 0)
            }
        }
        return allRemainderTime
    }

    fun isHomeShowTimer(): Boolean {
        return getHomeAllRemainderTime() > 0
    }

    fun isTimeEnd(skuTag: String, interval: Int): Boolean {
        // The exact boundary counts as ended, which matches the moment getAllRemainderTime reaches
        // 0 for the same tag and interval.
        return getStartTime(skuTag) + (interval * ONE_HOUR) <= System.currentTimeMillis()
    }

    fun resetStartTime(skuTag: String) {
        ProductCountDownPrefs.getSingleInstance().saveStartTime(skuTag, TIME_INIT)
    }

    private fun isTimeNeedInit(skuTag: String): Boolean {
        return getStartTime(skuTag) == TIME_INIT
    }

    /**
     * Only the first call after a reset takes effect, so repeated calls keep the original start
     * and do not restart the countdown.
     */
    fun saveStartTime(skuTag: String, time: Long) {
        if (isTimeNeedInit(skuTag)) {
            ProductCountDownPrefs.getSingleInstance().saveStartTime(skuTag, time)
        }
    }

}

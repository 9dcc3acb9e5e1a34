/*
 * Waits until the activity has been paused and then resumed, and treats that as the user coming
 * back from the sign page. It then resumes with a Job started in the activity's lifecycleScope
 * that runs PayManager.awaitSignResult. A lifecycle observer records ON_PAUSE, finishes the wait
 * on a later ON_RESUME, and fails it on ON_DESTROY. Any failure reports -4 to
 * PayManager.pendingPayCallback and clears it.
 */
package com.tools.pay.platform

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleDestroyedException
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.tools.pay.PayManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resumeWithException

/**
 * 打开支付宝代扣协议页面。
 *
 * 该方法会挂起到签约页返回后再继续，并在 Activity 的 lifecycleScope 中调用 [PayManager.refreshAfterSign]；
 * 失败时以 -4 回调支付失败。
 */
suspend fun openAliCyclePaySignPage(activity: Activity) {
    // Failures that land here include a cast failure for a non-LifecycleOwner activity,
    // LifecycleDestroyedException, and coroutine cancellation; runCatching catches all of them.
    runCatching {
        activity.awaitAliCycleSignCancel()
    }.onFailure {
        PayManager.pendingPayCallback?.onFail(-4)
        PayManager.pendingPayCallback = null
    }
}

/**
 * The activity must implement LifecycleOwner, or the cast throws before any observer is added.
 */
private suspend fun Activity.awaitAliCycleSignCancel() = suspendCancellableCoroutine<Job> { continuation ->
    val lifecycleOwner = this as LifecycleOwner
    // Only ON_PAUSE is ever stored, so a pause, stop, resume sequence still counts as a return.
    var lastState:Lifecycle.Event? = null
    val observer = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    lastState = event
                }
                Lifecycle.Event.ON_RESUME -> {
                    // 只有先离开过页面再回来才视为签约页已返回
                    if (lastState != Lifecycle.Event.ON_PAUSE) return
                    // The observer is removed before resuming, so later pause and resume cycles
                    // cannot resume the continuation a second time.
                    lifecycleOwner.lifecycle.removeObserver(this)
                    if (!continuation.isActive) return
                    continuation.resumeWith(runCatching {
                        // If launch throws, runCatching turns that into a failed resume instead of
                        // losing the continuation.
                        lifecycleOwner.lifecycleScope.launch { PayManager.awaitSignResult() }
                    })
                }
                Lifecycle.Event.ON_DESTROY -> {
                    lifecycleOwner.lifecycle.removeObserver(this)
                    if (continuation.isActive) {
                        continuation.resumeWithException(LifecycleDestroyedException())
                    }
                }
                else -> Unit
            }
        }
    }

    lifecycleOwner.lifecycle.addObserver(observer)
    // Cancellation removes the observer so it does not outlive the suspended caller.
    continuation.invokeOnCancellation {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}

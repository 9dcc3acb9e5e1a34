/*
 * Stores a sku's countdown length and start time in preferences under keys that end with the timer
 * tag, and decides whether to put a default-selected SkuDetail for the sku into the shared
 * reference the caller reads afterwards.
 */
package app.core

import android.text.TextUtils
import com.tools.pay.entity.Sku
import com.rentetix.translator.domain.model.sub.SkuDetail
import com.rentetix.translator.domain.model.sub.SkuDetailExternal
import kotlin.jvm.internal.Ref
import app.prefs2.SkuPrefsHolder

/**
 * Records the countdown duration for a sku timer and, depending on the
 * sku type, the page and the timer state, stores a default-selected
 * [SkuDetail] in [detailRef].
 */
class SkuCountdownAction(
    val sku: Sku,
    val external: SkuDetailExternal,
    val pageTag: String,
    val detailRef: Ref.ObjectRef<SkuDetail>,
) : Function1<String, Unit> {

    override fun invoke(timerTag: String) {
        // The interval counts hours: an interval of 2 gives 7,200,000 ms.
        val durationMillis = external.interval * 3_600_000L
        SkuPrefsHolder.holder().putLong("key_countdown_time$timerTag", durationMillis)

        // A non-timer sku, or any sku on "page3", takes the default path; a timer sku on another
        // page goes on to the timer checks.
        var useDefault = true
        if (!external.isNotTimerSku) {
            if (!TextUtils.equals("page3", pageTag)) {
                useDefault = false
            }
        }
        if (useDefault) {
            // On the default path the start time is reset to -1 and the detail is always set, with
            // no expiry check.
            SkuPrefsHolder.holder().putLong(
                "key_start_time$timerTag",
                -1L,
            )
            val detail = SkuDetail()
            detailRef.element = detail
            detail.isDefaultSelected = true
            detail.sku = sku
            detail.external = external
            detail.putPaySku(sku.payChannel, sku)
            return
        }

        val now = System.currentTimeMillis()
        if (SkuTrialHelper.isTrialNotStarted(timerTag)) {
            if (SkuTrialHelper.isTrialNotStarted(timerTag)) {
                SkuPrefsHolder.holder().putLong(
                    "key_start_time$timerTag",
                    now,
                )
            }
        }

        val notStarted = SkuTrialHelper.isTrialNotStarted(timerTag)
        val notExpired: Boolean
        val currentTime = System.currentTimeMillis()
        if (notStarted) {
            notExpired = now + durationMillis < currentTime
        } else {
            val startMs = SkuPrefsHolder.holder().getLong(
                "key_start_time$timerTag", -1L,
            )
            val countdownMs = SkuPrefsHolder.holder().getLong(
                "key_countdown_time$timerTag", -1L,
            )
            // The detail is set only while the stored start plus the countdown is later than now;
            // started at 1,000 with 7,200,000 ms, it stays selected until 7,201,000.
            notExpired = startMs + countdownMs > currentTime
        }
        if (notExpired) {
            val detail = SkuDetail()
            detailRef.element = detail
            detail.isDefaultSelected = true
            detail.sku = sku
            detail.external = external
            detail.putPaySku(sku.payChannel, sku)
        }
    }
}

/*
 * Turns a millisecond count into a fixed-width clock string for the countdown views.
 */
package com.base.subscribe.utils

import java.util.Locale

/**
 * Formats the time left on a product countdown as four two-digit parts, hours, minutes, seconds
 * and hundredths (the timers tick every 10 ms): 3,723,450 ms gives "01:02:03:45".
 */
object CountDownTimeUtils {

    @JvmStatic
    fun getCountDownTimeStr(times: Long): String {
        // Negative input is clamped to zero, which gives 00:00:00:00.
        val left = if (times > 0) times else 0L
        // Hours do not wrap at 24, so 90,000,000 ms shows 25.
        val hours = left / 3_600_000L
        val minutes = left % 3_600_000L / 60_000L
        val seconds = left % 60_000L / 1000L
        val hundredths = left % 1000L / 10L
        // Locale.US keeps the digits ASCII whatever the device locale.
        return String.format(Locale.US, "%02d:%02d:%02d:%02d", hours, minutes, seconds, hundredths)
    }
}

/*
 * Reads a frame's total duration: metric 8 is FrameMetrics.TOTAL_DURATION, given in nanoseconds.
 */
package app.report;

import android.view.FrameMetrics;

public final class FrameMetricsUtil {
    public static long getTotalDuration(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(8);
    }
}
